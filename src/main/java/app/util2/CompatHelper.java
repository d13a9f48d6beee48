/*
 * Gathers many small callback and helper implementations into one class, exposed through several
 * shared static instances that all behave the same, so a field's name only marks the role a caller
 * uses it for. Most instance methods hold no state: several do nothing or hand their input back,
 * and others convert serialized crypto keys for the AES-EAX, KMS AEAD, ChaCha20-Poly1305 and
 * AES-GCM type URLs, parse JSON colors, find text direction and build preference summaries. The
 * static helpers cover navigator names and URIs, resource names, lifecycle wiring, and building
 * per-key component sets kept in a shared registry under its lock.
 */
package app.util2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.y_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.e60;
import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.m81;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.nf1;
import com.google.android.gms.internal.ads.ng1;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.oe1;
import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.x81;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.yh1;
import com.google.android.gms.internal.ads.z91;
import com.google.android.gms.internal.ads.zb1;
import com.google.android.gms.internal.ads.ze1;

import bidi.DirectionAlgorithm;
import bidi.DirectionHeuristic;
import bidi.DirectionHeuristics;
import checks.Checks;
import config.Defaults;
import config.Settings;
import constraints.ConstraintNotifier;
import convert.Converter;
import core.ContextConfig;
import core.Dispatcher;
import core.Resettable;
import defaults.DefaultValueProvider;
import events.EventProxy;
import fips.FipsCompatibility;
import holders.ComponentBundle;
import json.JsonReadException;
import json.JsonStreamReader;
import listeners.EventListener;
import navigation.ArgumentType;
import navigation.NavigatorName;
import navigation.NavigatorRegistry;
import navigation.PrimitiveArgumentType;
import parsers.JsonValueParser;
import processing.Processor;
import processing.ProcessorConfig;
import registry.Controller;
import registry.Entry;
import registry.EventSink;
import registry.LocalStore;
import registry.Registry;
import requests.Request;
import results.Result;
import results.ResultMapper;
import state.StateStore;
import status.StatusHolder;
import storage.Repository;
import strings.StringHelper;
import summaries.SummarySource;
import support.FipsSupport;
import targets.Target;
import app.transform.RequestTransformer;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared stateless implementations of a number of small callback interfaces.
 */
public class CompatHelper implements DefaultValueProvider, SummarySource, q1_2, b1_2,
        o80, EventListener, to, k21,
        bc1, wb1, zb1,
        fb1, db1, RequestTransformer, ResultMapper, JsonValueParser,
        DirectionAlgorithm, StatusHolder, Resettable, Converter {
    /**
     * Public mutable slot that starts as null; any caller may store an instance here for others to
     * read.
     */
    public static CompatHelper current = null;
    /**
     * Each constant below is a separate instance of this same class, so all behave the same;
     * comparing two of them by reference gives false.
     */
    public static final CompatHelper AES_EAX_KEY_SERIALIZER = new CompatHelper();
    public static final CompatHelper AES_EAX_PRIMITIVE_FACTORY = new CompatHelper();
    public static final CompatHelper KMS_AEAD_PARAMETERS_SERIALIZER = new CompatHelper();
    public static final CompatHelper CHACHA20_POLY1305_PARAMETERS_PARSER = new CompatHelper();
    public static final CompatHelper AES_GCM_KEY_PARSER = new CompatHelper();
    public static final CompatHelper EXTRACTORS_FACTORY = new CompatHelper();
    public static final CompatHelper COLOR_PARSER = new CompatHelper();
    public static final CompatHelper FIRST_STRONG_DIRECTION = new CompatHelper();
    public static final CompatHelper EDIT_TEXT_SUMMARY = new CompatHelper();
    public static final CompatHelper JSON_FACTORY = new CompatHelper();
    public static final CompatHelper RESOURCE_RELEASER = new CompatHelper();
    public static final CompatHelper RESULT_MAPPER = new CompatHelper();
    public static final CompatHelper REQUEST_TRANSFORMER = new CompatHelper();
    public static final CompatHelper DEFAULT_VALUE = new CompatHelper();
    public static final CompatHelper EVENT_LISTENER = new CompatHelper();
    public static final CompatHelper STATUS_HOLDER = new CompatHelper();
    public static final CompatHelper RESETTABLE = new CompatHelper();

    /**
     * True only for a non-null string with at least one character, so null and "" both give false.
     */
    public static boolean isNonEmpty(String str) {
        return str != null && str.length() > 0;
    }

    @Override
    public Object getDefaultValue() {
        // Autoboxed to an Integer holding -1.
        return (-1);
    }

    /**
     * Keeps a previously inferred type only when it matches the expected primitive. A null current
     * returns the primitive, and the primitive itself is returned unchanged. Any other non-null
     * type stops the XML parse with a message naming both names and the raw typed value data.
     */
    public static ArgumentType resolveTypeMatch(TypedValue typedValue, ArgumentType current, PrimitiveArgumentType primitive, String name1, String name2) throws XmlPullParserException {
        if (current != null && current != primitive) {
            throw new XmlPullParserException(StringHelper.builderOf("Type is ", name1, " but found ", name2, ": ").append(typedValue.data)
                    .toString());
        }
        return current != null ? current : primitive;
    }

    /**
     * The three setters and refresh ignore their arguments and change nothing.
     */
    public void setAllCaps(boolean unused) {
    }

    public void setEnabled(boolean unused) {
    }

    public void setReplaceAll(boolean unused) {
    }

    public void refresh() {
    }

    public static String buildNavigationUri(String value) {
        return value != null ? "android-app://androidx.navigation/" + value : "";
    }

    /**
     * Serializes an AES-EAX key by building a nested parameters proto, then a key proto that holds
     * those parameters and the raw key bytes. A key of any other class throws ClassCastException
     * at the cast.
     */
    @Override
    public gc1 b(xs key) throws GeneralSecurityException {
        xb1 registry = oa1.a;
        x81 symmetricKey = (x81) key;
        yh1 keyProto = ke1.z();
        b91 params = symmetricKey.B;
        yh1 paramsProto = oe1.z();
        // The parameter value goes into the inner proto first, because the outer proto is given
        // the finished inner one.
        int version = params.b;
        paramsProto.f();
        oe1.C((oe1) paramsProto.B, version);
        oe1 params2 = (oe1) paramsProto.d();
        keyProto.f();
        ke1.F((ke1) keyProto.B, params2);
        // The key bytes are copied whole, from offset 0 to their full length.
        byte[] keyBytes = symmetricKey.C.r();
        fh1 keyBytesFh = hh1.A(keyBytes, 0, keyBytes.length);
        keyProto.f();
        ke1.G((ke1) keyProto.B, keyBytesFh);
        ke1 requestProto = (ke1) keyProto.d();
        // The result is tagged with the AES-EAX type URL and the SYMMETRIC material type.
        return gc1.a("type.googleapis.com/google.crypto.tink.AesEaxKey", requestProto.b(), jf1.SYMMETRIC, oa1.b(symmetricKey.B.c), symmetricKey.E);
    }

    /**
     * Ignores uri and map and allocates a new two-element array on every call, so a caller can
     * keep or change it without affecting later calls.
     */
    @Override
    public x0_2[] i(Uri uri, Map map) {
        int value = a1_2.a;
        AtomicInteger counter = dy.U;
        return new x0_2[]{new s4_2(), new t3_2()};
    }

    /**
     * Returns 0 when the first strong character is right-to-left, 1 when it is
     * left-to-right and 2 when no strong character was found.
     */
    @Override
    public int getTextDirection(CharSequence text, int start) {
        // Starts at 2 (no strong character) and keeps that value if start is 0 or less, because
        // the loop then never runs.
        int result = 2;
        // Scans from index 0 up to but not including start, and stops at the first character that
        // sets a result other than 2.
        for (int i = 0; i < start + 0 && result == 2; ++i) {
            byte b = Character.getDirectionality(text.charAt(i));
            DirectionHeuristic heuristic = DirectionHeuristics.defaultHeuristic;
            // Directionality 0 (left-to-right) gives 1, while 1 and 2 (right-to-left and
            // right-to-left Arabic) fall through to give 0. For example, "ab" with start 2 stops
            // at 'a' with result 1.
            if (b != 0) {
                if (b != 1 && b != 2) {
                    // The embedding and override marks 14 and 15 map to 1, and 16 and 17 map to 0.
                    // Each continue returns to the loop test, so only weak or neutral characters
                    // leave 2 in place and let the scan go on.
                    switch (b) {
                        case 14:
                        case 15:
                            result = 1;
                            continue;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 0;
            } else {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Casts before calling v(), so a resource of any other type throws ClassCastException.
     */
    @Override
    public void j(Object resource) {
        ((e60) resource).v();
    }

    @Override
    public Object castToResult(Object factory) {
        // The cast throws ClassCastException for anything that is not a Result, while null passes
        // through.
        return (Result) factory;
    }

    /**
     * Reads an RGB(A) color; components in the range 0..1 are scaled to 0..255.
     */
    @Override
    public Object parseColor(JsonStreamReader reader, float scale) throws JsonReadException {
        // When the first token code is 1 the components are wrapped. The matching begin and end
        // calls leave the reader just past the color.
        boolean inArray = reader.peekToken() == 1;
        if (inArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        // Alpha is read only when the next token code is 7. Otherwise it stays at 1.0, which the
        // scaling below turns into 255.
        if (reader.peekToken() == 7) {
            a = reader.nextDouble();
        }
        if (inArray) {
            reader.endArray();
        }
        // Components are scaled only when r, g and b are all at most 1, and alpha is scaled only
        // in that case and only if it is also at most 1. For example, [0.5, 0.2, 1.0] becomes r
        // 127, g 51, b 255, a 255, while [200, 100, 50, 255] is used as it is.
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        // The int casts truncate, so 127.5 becomes 127; argb takes alpha first.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public Request transform(Request context, Target address) {
        // Returns the request unchanged and ignores the target.
        return context;
    }

    @Override
    public void clearState() {
    }

    @Override
    public boolean isActive() {
        // Always reports inactive.
        return false;
    }

    @Override
    public void reset() {
    }

    /**
     * Builds a key template for the KMS AEAD type URL. Its value is a proto holding the
     * parameters' key URI string, and its output prefix is RAW.
     */
    @Override
    public hc1 h(m81 params) {
        z91 kmsParams = (z91) params;
        xb1 instance = aa1.a;
        mf1 requestProto = nf1.y();
        requestProto.h("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        yh1 builder = bg1.y();
        String uri = kmsParams.a;
        builder.f();
        bg1.D((bg1) builder.B, uri);
        bg1 proto = (bg1) builder.d();
        requestProto.i(proto.b());
        requestProto.g(gg1.RAW);
        return hc1.b((nf1) requestProto.d());
    }

    @Override
    public d81 n(hc1 params) throws GeneralSecurityException {
        xb1 requestProto = s91.a;
        nf1 indexProto = params.b;
        if (!indexProto.E().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + indexProto.E());
        }
        try {
            ze1.A(indexProto.D(), rh1.b);
            return new r91(s91.a(indexProto.C()));
        } catch (li1 ioException) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", ioException);
        }
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast accepts only EditTextPreference, and getClass() makes a null preference fail
        // here with NullPointerException.
        EditTextPreference editPreference = (EditTextPreference) preference;
        editPreference.getClass();
        String text = editPreference.getText();
        // Shows the stored text, or the not_set string resource when the text is null or empty.
        return TextUtils.isEmpty(text) ? editPreference.A.getString(com.jalmezo.callscreentheme.colortheme.R.string.not_set) : text;
    }

    /**
     * Parses an AES-GCM key through three checks in order. A wrong type URL throws
     * IllegalArgumentException, and a parse failure or a version other than 0 throws
     * GeneralSecurityException.
     */
    @Override
    public xs r(gc1 serializedKey) throws GeneralSecurityException {
        xb1 requestProto = pa1.a;
        String typeUrl = serializedKey.a;
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        } else {
            try {
                qe1 requestProtoParsing = qe1.B(serializedKey.c, rh1.b);
                if (requestProtoParsing.y() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    // The parameters builder takes the key value's byte length before the key is
                    // assembled from those parameters, the key bytes and the serialized key's f
                    // value.
                    ds requestProtoDS = new ds((Object) null);
                    requestProtoDS.u(requestProtoParsing.C().l());
                    requestProtoDS.i();
                    requestProtoDS.z();
                    requestProtoDS.E = pa1.a(serializedKey.e);
                    h91 capacity = requestProtoDS.L();
                    xv0 capacityCallback = new xv0(5, 0);
                    capacityCallback.b = capacity;
                    capacityCallback.c = q00.n(requestProtoParsing.C().b());
                    capacityCallback.d = serializedKey.f;
                    return capacityCallback.i();
                }
            } catch (li1 jsonException) {
                // The parse exception is not attached, so only this message reaches the caller.
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        }
    }

    /**
     * Ignores every event and its parameter.
     */
    @Override
    public void onEvent(int event, Object param) {
    }

    @Override
    public Object b_3(xs key) throws GeneralSecurityException {
        // Builds the AES-EAX primitive from the key's parameters, its key bytes and its D value.
        // It first throws GeneralSecurityException when FipsSupport reports no compatibility for
        // 1.
        x81 eaxKey = (x81) key;
        FipsCompatibility flag = ng1.f;
        if (!FipsSupport.isCompatible(1)) {
            throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
        } else {
            return new ng1(eaxKey.B.b, ((wg1) eaxKey.C.B).b(), eaxKey.D.b());
        }
    }

    @Override
    public Object u(JSONObject root) {
        // Wraps the given JSON object in a new ct on each call.
        return new ct(root);
    }

    /**
     * Returns the listener unchanged. Together with the input-connection pass-through and the two
     * false checks below, this adds no behaviour to text input.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isSpannableEnabled(Spannable s) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection target, EditorInfo info) {
        return target;
    }

    public static String getResourceNameOrId(Context context, int resourceId) {
        // A null context fails this check before any lookup.
        Checks.checkParameterNotNull(context, "context");
        String resourceName;
        // Only ids above 16777215 are looked up; smaller values, including 0 and negatives, become
        // their decimal string, so 42 gives "42". A lookup that throws NotFoundException also
        // falls back to the decimal id instead of propagating.
        if (resourceId > 16777215) {
            try {
                resourceName = context.getResources().getResourceName(resourceId);
            } catch (Resources.NotFoundException e) {
                resourceName = String.valueOf(resourceId);
            }
            Checks.checkValueNotNull(resourceName, "try {\n                co\u2026.toString()\n            }");
        } else {
            resourceName = String.valueOf(resourceId);
        }
        return resourceName;
    }

    public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.p_2 event) {
        // Both arguments must be non-null. The event is forwarded only when the activity is a y_2
        // whose lifecycle is an a0_2, and is dropped silently otherwise.
        Checks.checkParameterNotNull(activity, "activity");
        Checks.checkParameterNotNull(event, "event");
        if (activity instanceof y_2) {
            r_2 lifecycle = ((y_2) activity).getLifecycle();
            if (lifecycle instanceof a0_2) {
                ((a0_2) lifecycle).e(event);
            }
        }
    }

    public static final void initializeInstance(final Settings request) {
        final ComponentBundle host;
        // Within this method the lookup, creation, insertion and dispatcher start all run under
        // the registry lock, so two calls with the same key cannot both miss and build separate
        // sets.
        synchronized (Registry.lock) {
            final LinkedHashMap instances = Registry.entries;
            Entry cached = (Entry) instances.get(request.key);
            // On a hit the cached components are reused with the new settings, so repeated calls
            // for one key share the dispatcher, processor, repository and state store.
            if (cached != null) {
                host = new ComponentBundle(request, cached.dispatcher, cached.processor, cached.eventProxy, cached.repository, cached.handler, cached.stateStore, cached.tracker);
            } else {
                // On a miss every component is built for request.key, the repository is given the
                // event proxy, and the shared Registry.handler is used. The new Entry is stored so
                // later calls take the cached path.
                final Dispatcher dispatcher = new Dispatcher(request.key);
                final LocalStore localStore = new LocalStore(request.key);
                final ProcessorConfig processorConfig = new ProcessorConfig(request.context, request.key, request.options, Defaults.create(), localStore, request.flags, new ContextConfig(request.context, Checks.isDebuggable(request.context)));
                final Processor processor = new Processor(processorConfig);
                final EventProxy eventProxy = new EventProxy(processor);
                final StateStore stateStore = new StateStore(request.key);
                final Repository repository = new Repository(request.key, eventProxy);
                host = new ComponentBundle(request, dispatcher, processor, eventProxy, repository, Registry.handler, stateStore, new a9_2(request.key, repository, eventProxy, Registry.handler));
                instances.put(request.key, new Entry(dispatcher, processor, eventProxy, repository, Registry.handler, stateStore, (a9_2) host.tracker, (ConstraintNotifier) host.notifier));
            }
            ((Dispatcher) host.dispatcher).start();
        }
        // Runs after the lock is released, on both the cached and the new path, using values read
        // back from the bundle.
        new Controller(((Settings) host.settings).key, (Settings) host.settings, (Dispatcher) host.dispatcher, (Handler) host.handler, (EventSink) host.eventSink, ((Settings) host.settings).options, (a9_2) host.tracker, (Processor) host.processor);
    }

    /**
     * Caches the name per class in the shared NavigatorRegistry map, so the annotation is read
     * only on the first request for each class.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap navigatorNames2 = NavigatorRegistry.navigatorNames;
        String cached = (String) navigatorNames2.get(navigatorClass);
        String name = cached;
        if (cached == null) {
            NavigatorName annotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            String value = annotation != null ? annotation.value() : null;
            name = value;
            // A missing annotation or an empty value throws IllegalArgumentException and caches
            // nothing. A class annotated with "fragment" caches and returns "fragment".
            if (!isNonEmpty(value)) {
                throw new IllegalArgumentException(("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName()).toString());
            }
            navigatorNames2.put(navigatorClass, name);
        }
        Checks.checkNotNull(name);
        return name;
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // On API 29 and above, lifecycle callbacks are also registered on the activity.
        Checks.checkParameterNotNull(activity, "activity");
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.lifecycle.q0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.q0_2());
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag check keeps one report fragment per activity across repeated calls.
        // executePendingTransactions applies the add now rather than leaving it queued.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new r0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
