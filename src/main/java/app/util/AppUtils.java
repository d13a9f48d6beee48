/*
 * Static helpers for an Android app covering text processing, file handling, ad-URL tagging,
 * dialog setup and device probing. On the text side, splitWords breaks strings into words,
 * buildShingle joins runs of them, and murmurHash3 and hashShingles hash them; hashShingles and
 * modPow share the modulus 1073807359, and offerTopK keeps a bounded PriorityQueue.
 * appendEventIdToUrl decides whether an ad URL gets an event id and leaves the query edits to
 * appendGmpAndFirebaseIds and appendQueryParam. Each show*Dialog method inflates a layout, shows
 * the dialog, then checks its required child views and wires click actions, throwing
 * NullPointerException that names the first missing view. Shared state includes pendingCount, the
 * lazily built clientInstance, and the TimeoutNode queue, which awaitTimeout reads and needs the
 * TimeoutNode.class monitor for; detectCpuArchitecture reads an ELF header and falls back to the
 * system-reported ABIs.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.gms.internal.ads.a71;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.l51;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.ow0;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.x01;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.y9_2;

import app.adconfig.AdConfig;
import app.ads.TrackingTask;
import app.ads5.AdServices;
import hilt.HiltContextWrapper;
import app.billing.AppState;
import app.billing.ContactChoiceAction;
import app.billing.DialogDismissAction;
import app.billing.DismissListener;
import app.billing.FeedbackSubmitAction;
import app.billing.NativeAdLoader;
import app.billing.PrefsStore;
import app.billing.RatingStarAction;
import app.binding.OverlayBinding;
import app.binding.FeedbackBinding;
import app.binding.SkipBannerBinding;
import app.callbacks.ResultCallback;
import app.callscreen.PreviewAction;
import kotlin.jvm.internal.Intrinsics;
import app.client.ClientService;
import app.client.ContextClient;
import kotlin.collections.EmptyList;
import app.concurrent.PendingResult;
import app.context.ContextHolder;
import app.database.schema.VersionRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.enums.EnumUtils;
import kotlin.jvm.functions.Function0;
import app.futures.FutureUtils;
import kotlinx.coroutines.Dispatchers;
import app.logging.AdUrlMatcher;
import app.logging.Logger;
import app.observers.DismissObserver;
import internal.RatingState;
import internal.AdState;
import app.scheduler.Scheduler;
import app.tasks.PendingTask;
import app.text.StringConcat;
import app.timeout.TimeoutNode;
import app.tls.CipherSuiteInfo;
import app.tls.HandshakeInfo;
import app.tls.TlsVersionInfo;
import app.tlsutil.ListUtils;
import extensions.ViewUtils;
import views.ViewFinder;
import windows.WindowUtils;
import app.wrapper.ObjectHandle;
import app.wrapper.ObjectWrappers;
import ui.customer.view.CustomerActionHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

/**
 * Only static members are declared, so the helpers are reached through the class name, and the
 * mutable static fields below are shared by every thread in the process.
 */
public abstract class AppUtils {
    /**
     * Lowered by decrementPendingCount, which stops at zero; the field is neither volatile nor
     * guarded, so the read-then-write there is not atomic across threads.
     */
    public static int pendingCount;
    public static volatile ClientService serviceInstance;
    /**
     * Holds the getClient singleton; it is volatile so a thread that sees it non-null outside the
     * lock also sees a fully constructed ContextClient, which the double-checked locking in
     * getClient depends on.
     */
    public static volatile ContextClient clientInstance;
    public static final ow0 emptyResult = new ow0(19);
    public static final af0 basicPrompt = new af0(10);
    public static final Scheduler emptyEntry = new Scheduler(21, null);
    /**
     * Each constant passes a start value, the value one above it, and a third argument that counts
     * 0 through 6 in declaration order; the names of the later six spell out their first two
     * values.
     */
    public static final VersionRange someLocale = new VersionRange(1, 2, 0);
    public static final VersionRange range3To4 = new VersionRange(3, 4, 1);
    public static final VersionRange range4To5 = new VersionRange(4, 5, 2);
    public static final VersionRange range6To7 = new VersionRange(6, 7, 3);
    public static final VersionRange range7To8 = new VersionRange(7, 8, 4);
    public static final VersionRange range8To9 = new VersionRange(8, 9, 5);
    public static final VersionRange range11To12 = new VersionRange(11, 12, 6);

    /**
     * Returns str itself when it has no 'a'-'z' character, so no copy is made; otherwise it copies
     * once at the first lowercase ASCII letter and converts from there to the end. Only ASCII
     * letters change, so unlike String.toUpperCase the result does not depend on the default
     * locale. Example: "ab1é" becomes "AB1é".
     */
    public static String toUpperAscii(String str) {
        int length=str.length();

        for(int index=0; index<length; ++index) {
            if (str.charAt(index)>='a' && str.charAt(index)<='z') {
                char[] charArray=str.toCharArray();
                // The inner loop reuses index, so the characters before the first hit are kept as
                // they are, and the return below means the outer loop never resumes.
                while(index<length) {
                    char currentChar=charArray[index];

                    if (currentChar>='a' && currentChar<='z') {
                        // XOR with 0x20 clears the lowercase bit, mapping 'a' (0x61) to 'A'
                        // (0x41); the range test above keeps the flip away from every other
                        // character.
                        charArray[index]=(char)(currentChar^' ');
                    }

                    ++index;
                }

                return String.valueOf(charArray);
            }
        }

        return str;
    }

    /**
     * Mirror of toUpperAscii: returns input unchanged when it has no 'A'-'Z', otherwise copies
     * from the first uppercase ASCII letter onward. Example: "MixED" is copied at index 0 and
     * becomes "mixed", while "abc" comes back as the same instance.
     */
    public static String toLowerCaseAscii(String input) {
        int length=input.length();

        for(int i=0; i<length; ++i) {
            if (input.charAt(i)>='A' && input.charAt(i)<='Z') {
                char[] charArray=input.toCharArray();
                while(i<length) {
                    char charAtIndex=charArray[i];

                    if (charAtIndex>='A' && charAtIndex<='Z') {
                        // XOR with 0x20 sets the lowercase bit, so 'Q' (0x51) becomes 'q' (0x71);
                        // the range check keeps non-letters such as '@' unchanged.
                        charArray[i]=(char)(charAtIndex^' ');
                    }

                    ++i;
                }

                return String.valueOf(charArray);
            }
        }

        return input;
    }

    /**
     * Appends the elements in iteration order with separator between neighbours and nothing before
     * the first or after the last; an empty iterable appends nothing. CharSequence elements are
     * appended as they are and anything else through toString. A null element throws
     * NullPointerException, possibly after earlier elements were already appended. Example: [1,
     * "b", 3] with ", " appends "1, b, 3".
     */
    public static final void joinTo(StringBuilder builder, Iterable iterable, String separator) {
        Iterator iterator = iterable.iterator();
        try {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                Objects.requireNonNull(element);
                ((Appendable) builder).append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) separator);
                    element = iterator.next();
                    Objects.requireNonNull(element);
                    ((Appendable) builder).append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, but StringBuilder does not throw it, so
            // reaching this line means a broken invariant rather than an I/O problem.
            throw new AssertionError(e);
        }
    }

    /**
     * Fills result with every activity that matches intent under MATCH_DEFAULT_ONLY. It returns
     * the activity the package manager resolves for the intent only when that activity's class
     * name is also among those matches, and null otherwise. Any Throwable is reported under a
     * fixed tag and ends the method with what was found so far, so result may stay empty.
     */
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent, ArrayList<ResolveInfo> result, Context context) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager pkgManager = context.getPackageManager();
            // Without a PackageManager nothing is queried, and result is left as it was passed in.
            if (pkgManager == null) {
                return null;
            }

            List<ResolveInfo> list = pkgManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resovleInfo = pkgManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && resovleInfo != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Only activityInfo.name is compared, so an activity in another package with
                    // the same class name also counts as a match.
                    if (resovleInfo.activityInfo.name.equals(list.get(i).activityInfo.name)) {
                        resolveInfo = resovleInfo;
                        break;
                    }
                }
            }
            result.addAll(list);
        } catch (Throwable th) {
            AdServices.INSTANCE.exceptionReporter.reportException("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
        }
        return resolveInfo;
    }

    /**
     * Copies intent and pins the copy to the resolved activity's package and class, so the
     * caller's intent is left unchanged and the copy goes straight to that component.
     */
    public static final Intent makeExplicitIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent intent2 = new Intent(intent);
        intent2.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return intent2;
    }

    /**
     * Deletes a file or a directory tree bottom-up and reports whether everything was removed; a
     * path that does not exist counts as success. Deletion keeps going after a failure, so one
     * child that cannot be removed makes the result false while its siblings are still deleted.
     */
    public static boolean deleteRecursively(File dir) {
        if (!dir.exists()) {
            return true;
        }

        boolean allDeleted=true;
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or on an I/O error; in either case the path
        // itself is then deleted directly.
        if (files != null) {
            for (int i = 0; i<files.length; i++) {
                File file = files[i];
                // The recursive call comes before the allDeleted test in the ||, so every child is
                // attempted even after an earlier failure; a null entry counts as a failure.
                if (file == null || !deleteRecursively(file) || !allDeleted) {
                    allDeleted = false;
                }
            }
        }
        // dir.delete() runs first, so the directory is tried even when a child failed; it cannot
        // succeed while children remain.
        return dir.delete() && allDeleted;
    }

    // Computes x^exponent modulo 1073807359 by repeated squaring.
    public static long modPow(int exponent, long x) {
        // The recursion ends only at exponent 1, so exponent must be at least 1: with 0 or a
        // negative value the right shift never reaches 1 and the calls do not end.
        if (exponent==1)
            return x;
        // Squares x for the halved exponent and multiplies by x once more when the low bit is set.
        // With x below the modulus, each product stays under 2^61 and fits in a long. Example:
        // exponent 5 calls modPow(2, x^2), which calls modPow(1, x^4) and returns x^4; the outer
        // call then multiplies by x, giving x^5, all mod 1073807359.
        return (modPow(exponent>>1, ((x*x)% 1073807359L))*((exponent&1)==1 ? x : 1))% 1073807359L;
    }

    /**
     * Hashes the UTF-8 bytes of str following the 32-bit MurmurHash3 layout with a zero seed.
     * Four-byte little-endian blocks are mixed into h1, the 0-3 leftover bytes are mixed in
     * without the h1 rotation, and a final avalanche spreads the bits. The result is a signed int,
     * which hashShingles shifts upward before reducing.
     */
    public static int murmurHash3(String str) {
        byte[] bytes;
        try {
            // Every Java platform must support UTF-8, so the default-charset fallback is not
            // expected to run.
            bytes=str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes=str.getBytes();
        }

        int h1=0;
        int length=bytes.length;
        int i;

        // length & -4 rounds the byte count down to a multiple of four; for example, 7 bytes give
        // one block at offset 0. The top byte needs no 0xFF mask because shifting it by 24 pushes
        // its sign-extension bits out of the int.
        for(i=0; i<(length&-4); i+=4) {
            int k=(bytes[i]&0xFF)|((bytes[i+1]&0xFF)<<8)|((bytes[i+2]&0xFF)<<16)|(bytes[i+3]<<24);
            k*=-862048943;

            // These two lines rotate k left by 15 bits before the second multiply.
            int k2=k>>>17;
            k2|=k<<15;
            k=k2*461845907;
            h1^=k;

            // Rotates h1 left by 13, then multiplies by 5 and adds the fixed constant, which is
            // written here in signed form.
            k2=h1>>>19;
            k2|=h1<<13;
            h1=(k2*5)-430675100;
        }

        // remainder is the tail length; for 7 bytes it is 3, and bytes 4, 5 and 6 are folded in
        // below.
        int idx=i;
        int remainder=length&3;

        if (remainder==1) {
            int k=(bytes[idx]&0xFF)|0;
            k*=-862048943;

            int k2=k>>>17;
            k2|=k<<15;
            k=k2*461845907;
            h1^=k;

        } else if (remainder==2) {
            // Tail bytes are assembled little-endian as in the main loop and then get the same k
            // mixing.
            int tail=((bytes[idx+1]&0xFF)<<8);
            int k=tail|(bytes[idx]&0xFF);
            k*=-862048943;

            int k2=k>>>17;
            k2|=k<<15;
            k=k2*461845907;
            h1^=k;

        } else if (remainder==3) {
            int tail=((bytes[idx+2]&0xFF)<<16);
            tail|=((bytes[idx+1]&0xFF)<<8);
            int k=tail|(bytes[idx]&0xFF);
            k*=-862048943;

            int k2=k>>>17;
            k2|=k<<15;
            k=k2*461845907;
            h1^=k;
        }

        // The byte length is mixed in, not the char count, so a character such as "é" counts as 2
        // here.
        h1^=length;
        // The shift-xor and multiply steps that end here spread every input bit across the result.
        h1^=h1>>>16;
        h1*=-2048144789;

        h1^=h1>>>13;
        h1*=-1028477387;

        h1^=h1>>>16;

        return h1;
    }

    /**
     * Splits str into words and returns them in order, or returns null for null input. A word is a
     * run of letters, digits and combining marks; when allowApostrophe is set, a single ASCII
     * apostrophe also counts as part of a word. Every other character ends the current word and is
     * dropped. Letters from the listed CJK, Hangul and kana blocks and from the two numeric
     * code-point ranges each become a word of one code point. Example: "ab 中文c" gives ["ab", "中",
     * "文", "c"]; "don't" gives ["don't"] with allowApostrophe and ["don", "t"] without.
     */
    public static String[] splitWords(String str, boolean allowApostrophe) {
        if (str==null)
            return null;

        ArrayList arrayList=new ArrayList();
        int startIndex=0;
        boolean inWord=false;
        char[] charArray=str.toCharArray();

        int i;
        int charCount;
        // i advances by the code point's char count, so a surrogate pair is read as one code
        // point; startIndex and i stay char offsets into charArray.
        for(i=0; i<str.length(); i+=charCount) {
            int codePointAt=Character.codePointAt(charArray, i);
            charCount=Character.charCount(codePointAt);

            // True for every non-letter and for letters outside the listed blocks and ranges; the
            // else branch handles the remaining letters.
            if (!Character.isLetter(codePointAt)||
                    (!Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.BOPOMOFO)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_COMPATIBILITY)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.HANGUL_JAMO)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.HANGUL_SYLLABLES)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.HIRAGANA)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.KATAKANA)&&
                            !Character.UnicodeBlock.of(codePointAt).equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)&&
                            (codePointAt<65382||codePointAt>65437)&&
                    (codePointAt<65441||codePointAt>65500))) {
                // Letters and digits, plus Character.getType values 6 (NON_SPACING_MARK) and 8
                // (COMBINING_SPACING_MARK), start or extend a word, so a combining accent stays
                // attached to its letter.
                if (Character.isLetterOrDigit(codePointAt)||
                        Character.getType(codePointAt)==6||
                        Character.getType(codePointAt)==8) {

                    if (!inWord){
                        startIndex=i;
                    }
                    inWord=true;
                } else if (!allowApostrophe||Character.charCount(codePointAt)!=1||Character.toChars(codePointAt)[0]!='\''){
                    if (inWord){
                        arrayList.add(new String(charArray, startIndex, i-startIndex));
                    }
                    inWord=false;
                } else {
                    // An allowed apostrophe may also start a word, so "'tis" stays whole.
                    if (!inWord){
                        startIndex=i;
                    }
                    inWord=true;
                }
            } else {
                // ideographic characters each form a word of their own
                if (inWord){
                    arrayList.add(new String(charArray, startIndex, i-startIndex));
                }
                // Each such letter is emitted on its own after the pending word is flushed; using
                // its char count keeps both surrogates of a supplementary ideograph.
                arrayList.add(new String(charArray, i, Character.charCount(codePointAt)));
                inWord=false;
            }
        }

        // Flushes a word that runs to the end of the string, where no separator triggers the add.
        if (inWord){
            arrayList.add(new String(charArray, startIndex, i-startIndex));
        }

        return (String[])arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Lowers pendingCount by one but never below zero; a call at zero does nothing.
     */
    public static void decrementPendingCount() {
        int i=pendingCount;
        if (i>0){
            pendingCount=i-1;
        }
    }

    /**
     * Hashes the first count words as a polynomial in base 16785407 modulo 1073807359, so word
     * order matters. Each word's murmurHash3 value has 2147483647 added, which moves the int range
     * to -1 through 4294967294 before reduction. count must be at least 1 and no larger than
     * words.length; words[0] is read even when count is 0. Example with count 2: hash = (h0 *
     * 16785407 + h1) mod 1073807359. With hash below the modulus, the product stays under 2^55.
     */
    public static long hashShingles(String[] words, int count) {
        long hash=(murmurHash3(words[0])+2147483647L)% 1073807359L;

        for(int index=1; index<count; ++index){
            long wordHash=(murmurHash3(words[index])+2147483647L)% 1073807359L;
            hash=((hash*16785407L)% 1073807359L+wordHash)% 1073807359L;
        }

        return hash;
    }

    /**
     * Returns directory as a File under root after creating it and any missing parents; a null or
     * empty name returns null and creates nothing. A plain file already at that path is kept, and
     * the File is returned whether or not mkdirs succeeded.
     */
    public static File ensureDirFile(File root, String directory) {
        if (TextUtils.isEmpty(directory))
            return null;

        File file=new File(root, directory);
        ensureDirectory(file, false);

        return file;
    }

    /**
     * With replaceFile set, a plain file in the way is deleted so the directory can be made;
     * mkdirs is only attempted when nothing exists at the path. The results of delete and mkdirs
     * are not checked.
     */
    public static void ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String childPath(File dir, String name) {
        return new File(dir, name).getPath();
    }

    /**
     * Creates or truncates file, writes data in one call, and returns true only when both the
     * write and the flush succeed; an IOException returns false. On SDK 34 and later the file is
     * marked read-only right after opening; the already-open stream can still write, because
     * permissions are checked at open.
     */
    public static boolean writeBytesToFile(File file,byte[] data) {
        boolean written=false;
        FileOutputStream fos=null;

        try {
            fos=new FileOutputStream(file);
            if (Build.VERSION.SDK_INT>=34)
                file.setReadOnly();

            fos.write(data);
            fos.flush();
            written=true;
        } catch (IOException e) {
            // reported through the false result
        } finally {
            // Closing runs whether or not writing worked; written is set before this block, so a
            // failure while closing does not make the result false.
            okhttp3.internal.Util.closeQuietly(fos);
        }

        return written;
    }

    /**
     * Returns null if either name is null or empty. Otherwise it creates the parent directory
     * under root as a side effect and returns the child File inside it, without creating the child
     * itself.
     */
    public static File resolveFile(String parent, String child, File root) {
        return (TextUtils.isEmpty(parent)||TextUtils.isEmpty(child))
                        ? null
                        : new File(ensureDirFile(root, parent), child);
    }

    /**
     * Offers a new le built from index, count and value, keeping the queue at k items or fewer.
     * The item is added when the queue holds fewer than k, or when the head's c is at most index
     * and its a is at most count, but never when an equal item is already queued. With k of 0 and
     * an empty queue, peek returns null and the field access throws.
     */
    public static void offerTopK(int k, long count, String value, int index, PriorityQueue<le> queue) {
        le templeItem = new le(index, count, value);
        if ((queue.size()!=k||(queue.peek().c<=index&&queue.peek().a<=count))&&!queue.contains(templeItem)){
            queue.add(templeItem);
            // The add happens before the size check, so the new item itself is the one polled if
            // the queue's ordering puts it at the head.
            if (queue.size()>k){
                queue.poll();
            }
        }
    }

    /**
     * Adds the gmp_app_id and fbs_aiid query parameters from the two event-id lookups. Each is
     * added only when its value is non-empty and the URL does not already contain that parameter
     * name anywhere, including inside an embedded adurl. Both insertions go through
     * appendQueryParam, so they land before any adurl parameter.
     */
    public static String appendGmpAndFirebaseIds(Context context, String str) {
        AdServices services=AdServices.INSTANCE;

        String gmpAppId=services.eventIds.c(context);
        String firebaseInstanceId=services.eventIds.b(context);

        if (!str.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
            str=appendQueryParam(str, "gmp_app_id", gmpAppId).toString();
        }

        return (!str.contains("fbs_aiid") &&!TextUtils.isEmpty(firebaseInstanceId))
                        ? appendQueryParam(str, "fbs_aiid", firebaseInstanceId).toString()
                        : str;
    }

    /**
     * Returns str with an event id attached when it matches the click or impression patterns, and
     * otherwise returns str unchanged. A config flag turns this off unless forced is true.
     * eventIds.e(context) must also return true, str must be non-empty and an event id must exist.
     * Click patterns are checked before impression patterns, and a match records "_ac" or "_ai"
     * with the id before the URL is rewritten.
     */
    public static String appendEventIdToUrl(Context context, String str, boolean forced) {
        gi disabledFlag = li.f0;
        AdConfig config = AdConfig.INSTANCE;
        if (!(Boolean) config.flags.a(disabledFlag) || forced) {
            AdServices services = AdServices.INSTANCE;
            if (services.eventIds.e(context) && !TextUtils.isEmpty(str)) {
                av eventIds = services.eventIds;
                String eventId = eventIds.a(context);
                if (eventId != null) {
                    ji flags = config.flags;
                    String placeholder = (String) flags.a(li.Y);
                    boolean replacePlaceholder = (Boolean) flags.a(li.X);
                    AdUrlMatcher matcher = services.urlMatcher;
                    // Placeholder mode: the app ids are appended first, then every occurrence of
                    // the placeholder in the result is replaced by the event id. A URL in this
                    // mode that matches neither pattern falls through to return str without trying
                    // append mode.
                    if (replacePlaceholder && str.contains(placeholder)) {
                        String clickRule = (String) config.flags.a(li.V);
                        if (AdUrlMatcher.matches(str, matcher.clickPatterns, clickRule)) {
                            eventIds.j(context, "_ac", eventId, null);
                            return appendGmpAndFirebaseIds(context, str).replace(placeholder, eventId);
                        }
                        String impressionRule = (String) config.flags.a(li.W);
                        if (AdUrlMatcher.matches(str, matcher.impressionPatterns, impressionRule)) {
                            eventIds.j(context, "_ai", eventId, null);
                            return appendGmpAndFirebaseIds(context, str).replace(placeholder, eventId);
                        }
                    } else if (!str.contains("fbs_aeid")) {
                        String clickRule = (String) config.flags.a(li.V);
                        if (AdUrlMatcher.matches(str, matcher.clickPatterns, clickRule)) {
                            eventIds.j(context, "_ac", eventId, null);
                            return appendQueryParam(appendGmpAndFirebaseIds(context, str), "fbs_aeid", eventId).toString();
                        }
                        String impressionRule = (String) config.flags.a(li.W);
                        if (AdUrlMatcher.matches(str, matcher.impressionPatterns, impressionRule)) {
                            eventIds.j(context, "_ai", eventId, null);
                            return appendQueryParam(appendGmpAndFirebaseIds(context, str), "fbs_aeid", eventId).toString();
                        }
                    }
                }
            }
        }
        return str;
    }

    /**
     * Inserts name=value into url and returns the parsed Uri. When the URL has an adurl parameter
     * ("&adurl" is searched first, then "?adurl"), the pair is spliced in raw and unencoded right
     * after that '&' or '?', followed by '&'. Otherwise Uri.Builder appends it at the end with
     * normal encoding. Example: "p?a=1&adurl=x" with k and v gives "p?a=1&k=v&adurl=x".
     */
    public static Uri appendQueryParam(String url, String name, String value) {
        int indexOf=url.indexOf("&adurl");
        if (indexOf == -1){
            indexOf=url.indexOf("?adurl");
        }

        if (indexOf != -1){
            // the parameter goes in front of adurl so that it stays with the ad's own query
            return Uri.parse(new StringBuilder(url.substring(0,indexOf+1))
                            .append(name)
                            .append("=")
                            .append(value)
                            .append("&")
                            .append(url.substring(indexOf+1))
                            .toString());
        } else {
            return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
        }
    }

    /**
     * Tests str and other for equality, treating ASCII letters case-insensitively; every other
     * character, including non-ASCII letters, must match exactly, and different lengths return
     * false at once. For a differing pair, (ch | 0x20) - 'a' folds a letter to an index 0-25,
     * while a non-letter wraps or exceeds 25, so the test fails; for example '@' gives 65535 and
     * '[' gives 26. Example: "Content-Type" equals "content-type".
     */
    public static boolean equalsIgnoreCaseAscii(String str, CharSequence other) {
        int length=str.length();
        if (str == other){
            return true;
        } else {
            if (length==other.length()){
                for(int index=0; index<length; index++){
                    char charAt=str.charAt(index);
                    char charAt2=other.charAt(index);

                    if (charAt!=charAt2){
                        char c=(char)((charAt|' ')-'a');
                        if (c>=26||c!=(char)((charAt2|' ')-'a')){
                            return false;
                        }
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Joins shingle consecutive words starting at i with single spaces; for example, ["a","b","c"]
     * with i 1 and shingle 2 gives "b c". If the span runs past the end of the array, it logs a
     * warning and returns "". shingle must be at least 1, because with 0 the final append reads
     * strArr[i - 1].
     */
    public static String buildShingle(String[] strArr, int i, int shingle) {
        int end=shingle+i;
        if (strArr.length<end){
            Logger.warn("Unable to construct shingle");
            return "";
        }

        StringBuilder stringBuilder=new StringBuilder();
        // Every word except the last is added with a trailing space, so the result has no
        // separator at the end.
        for(; i<end-1; i++){
            stringBuilder.append(strArr[i]).append(' ');
        }

        return stringBuilder.append(strArr[end-1]).toString();
    }

    /**
     * Builds the non-cancelable rating dialog in this order: inflate, create, show, then look up
     * the required views and wire the cancel, submit, five star and feedback-text handlers. The
     * dialog is shown before the lookups, so the handlers attach to a dialog that is already on
     * screen.
     */
    public static void showRateDialog(final HiltContextWrapper context, final TrackingTask cancelCallback, final CustomerActionHandler feedbackCallback) {
        final LayoutInflater inflater = LayoutInflater.from((Context) context);
        View inflateRootView = inflater.inflate(R.layout.dialog_rate, null);
        Intrinsics.checkNotNullExpressionValue(inflateRootView, "from(this).inflate(R.layout.dialog_rate, null)");

        AlertDialog build = new AlertDialog.Builder((Context) context).setView(inflateRootView).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(build, "builder.create()");

        if (build.getWindow() != null) {
            WindowUtils.applyBackgroundColor(0, build.getWindow());
        }
        if (!build.isShowing()) {
            build.show();
        }

        // missingId is set to each view id just before that view is looked up, so when a lookup
        // returns null the throw at the end names that view. ivBanner, lnRate, lnTitle, tvBest and
        // tvTap are only checked for presence and are not kept.
        int missingId = R.id.edFeedback;
        EditText edFeedback = (EditText) ViewFinder.findById(inflateRootView, R.id.edFeedback);
        if (edFeedback != null) {
            missingId = R.id.ivBanner;
            if ((ImageView) ViewFinder.findById(inflateRootView, R.id.ivBanner) != null) {
                missingId = R.id.ivStar1;
                ImageView ivStar1 = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivStar1);
                if (ivStar1 != null) {
                    missingId = R.id.ivStar2;
                    ImageView ivStar2 = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivStar2);
                    if (ivStar2 != null) {
                        missingId = R.id.ivStar3;
                        ImageView ivStar3 = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivStar3);
                        if (ivStar3 != null) {
                            missingId = R.id.ivStar4;
                            ImageView ivStar4 = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivStar4);
                            if (ivStar4 != null) {
                                missingId = R.id.ivStar5;
                                ImageView ivStar5 = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivStar5);
                                if (ivStar5 != null) {
                                    missingId = R.id.lnRate;
                                    if ((LinearLayout) ViewFinder.findById(inflateRootView, R.id.lnRate) != null) {
                                        missingId = R.id.lnTitle;
                                        if ((LinearLayout) ViewFinder.findById(inflateRootView, R.id.lnTitle) != null) {
                                            missingId = R.id.tvBest;
                                            if ((TextView) ViewFinder.findById(inflateRootView, R.id.tvBest) != null) {
                                                missingId = R.id.tvCancel;
                                                TextView tvCancel = (TextView) ViewFinder.findById(inflateRootView, R.id.tvCancel);
                                                if (tvCancel != null) {
                                                    missingId = R.id.tvRatingMe;
                                                    TextView tvRatingMe = (TextView) ViewFinder.findById(inflateRootView, R.id.tvRatingMe);
                                                    if (tvRatingMe != null) {
                                                        missingId = R.id.tvTap;
                                                        if ((TextView) ViewFinder.findById(inflateRootView, R.id.tvTap) != null) {
                                                            final FeedbackBinding binding = new FeedbackBinding((ConstraintLayout) inflateRootView,
                                                                    edFeedback, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvCancel, tvRatingMe);
                                                            // One RatingState instance goes to the five star
                                                            // actions and to the submit action, so they all act
                                                            // on the same object.
                                                            final RatingState ratingUI = new RatingState();

                                                            ViewUtils.bindClickAction(tvCancel, new DialogDismissAction(cancelCallback, build, 2));
                                                            ViewUtils.setClickAction(tvRatingMe, new FeedbackSubmitAction(ratingUI, feedbackCallback, build, binding));

                                                            // Stars one to four pass indexes 0-3; the fifth star
                                                            // uses the overload that takes binding first and no
                                                            // index.
                                                            ViewUtils.setClickAction(ivStar1, new RatingStarAction(ratingUI, binding, context, 0));
                                                            ViewUtils.setClickAction(ivStar2, new RatingStarAction(ratingUI, binding, context, 1));
                                                            ViewUtils.setClickAction(ivStar3, new RatingStarAction(ratingUI, binding, context, 2));
                                                            ViewUtils.setClickAction(ivStar4, new RatingStarAction(ratingUI, binding, context, 3));
                                                            ViewUtils.setClickAction(ivStar5, new RatingStarAction(binding, ratingUI, context));

                                                            edFeedback.addTextChangedListener(new FeedbackTextWatcher(binding));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name of the missing view for the
        // message.
        String resourceName = inflateRootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the non-cancelable success dialog and wires its OK button to callback through a
     * DialogDismissAction. A newly created dialog is not yet showing, so the event is logged and
     * show() runs on every call. A missing view throws after the dialog is visible, naming the
     * first one that is missing.
     */
    public static void showSuccessDialog(Context context, TrackingTask callback) {
        LayoutInflater inflater = LayoutInflater.from((Context) context);
        View inflatedView ;
        inflatedView = inflater.inflate(R.layout.dialog_success, null);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "from(this).inflate(R.layout.dialog_success, null)");

        AlertDialog alertDialog = new AlertDialog.Builder((Context) context).setView(inflatedView).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
        if (alertDialog.getWindow() != null) {
            WindowUtils.applyBackgroundColor(0, alertDialog.getWindow());
        }

        if (!alertDialog.isShowing()) {
            AppState.logEvent("cp1_DlogCharging_Show");
            alertDialog.show();
        }

        int missingId = R.id.ivBanner;
        if ((ImageView) ViewFinder.findById(inflatedView, R.id.ivBanner) != null) {
            missingId = R.id.tvContent;
            if ((TextView) ViewFinder.findById(inflatedView, R.id.tvContent) != null) {
                missingId = R.id.tvOk;
                TextView okTextView = (TextView) ViewFinder.findById(inflatedView, R.id.tvOk);
                if (okTextView != null) {
                    missingId = R.id.tvSuccess;
                    if ((TextView) ViewFinder.findById(inflatedView, R.id.tvSuccess) != null) {
                        // The cast throws ClassCastException unless the layout root is a
                        // ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                        ViewUtils.setClickAction(okTextView, new DialogDismissAction(callback, alertDialog, 7));
                        return;
                    }
                }
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a dialog with connect and skip buttons; it stays cancelable because setCancelable is
     * not called. cancelCallback becomes the dismiss listener. The buttons come from
     * SkipBannerBinding rather than the manual lookup chain the other dialogs use.
     */
    public static void showConnectDialog(Context context, Function0 openPermissionCallback, TrackingTask confirmCallback, TrackingTask cancelCallback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View inflateRootView = inflater.inflate(R.layout.dialog_connect, null);
        Intrinsics.checkNotNullExpressionValue(inflateRootView, "from(this).inflate(R.layout.dialog_connect, null)");
        final AlertDialog createDialog = new AlertDialog.Builder(context).setView(inflateRootView).create();
        Intrinsics.checkNotNullExpressionValue(createDialog, "builder.create()");
        if (createDialog.getWindow() != null) {
            WindowUtils.applyBackgroundColor(0, createDialog.getWindow());
        }
        if (!createDialog.isShowing()) {
            createDialog.show();
        }
        final SkipBannerBinding bind = SkipBannerBinding.bind(inflateRootView);
        createDialog.setOnDismissListener(new DismissListener(cancelCallback));
        TextView connectoTextView = bind.tvConnect;
        Intrinsics.checkNotNullExpressionValue(connectoTextView, "tvConnect");
        // tvConnect gets openPermissionCallback and tvSkip gets confirmCallback, each wrapped
        // together with the dialog and its own action code.
        ViewUtils.bindClickAction(connectoTextView, new DialogDismissAction(openPermissionCallback, createDialog, 0));
        TextView skipTextView = bind.tvSkip;
        Intrinsics.checkNotNullExpressionValue(skipTextView, "tvSkip");
        ViewUtils.setClickAction(skipTextView, new DialogDismissAction(confirmCallback, createDialog, 1));
    }

    /**
     * Shows the non-cancelable storage dialog, logs its show event, then requires tvAllow,
     * tvRequired, tvSkip and tvUse. Only tvAllow and tvSkip get actions, allowCallback and
     * skipCallback respectively, each tied to the dialog.
     */
    public static void showStorageDialog(Context context, Function0 allowCallback, Function0 skipCallback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View inflateRootView = inflater.inflate(R.layout.dialog_required_actions_storage, null);
        Intrinsics.checkNotNullExpressionValue(inflateRootView, "from(this).inflate(R.lay\u2026ed_actions_storage, null)");
        final AlertDialog createDialog = new AlertDialog.Builder(context).setView(inflateRootView).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(createDialog, "builder.create()");
        if (createDialog.getWindow() != null) {
            WindowUtils.applyBackgroundColor(0, createDialog.getWindow());
        }
        if (!createDialog.isShowing()) {
            AppState.logEvent("ReStorage_Show");
            createDialog.show();
        }
        int missingId = R.id.tvAllow;
        TextView tVstorageStart = (TextView) ViewFinder.findById(inflateRootView, R.id.tvAllow);
        if (tVstorageStart != null) {
            missingId = R.id.tvRequired;
            if ((TextView) ViewFinder.findById(inflateRootView, R.id.tvRequired) != null) {
                missingId = R.id.tvSkip;
                TextView tvSkip = (TextView) ViewFinder.findById(inflateRootView, R.id.tvSkip);
                if (tvSkip != null) {
                    missingId = R.id.tvUse;
                    if ((TextView) ViewFinder.findById(inflateRootView, R.id.tvUse) != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) inflateRootView;
                        ViewUtils.bindClickAction(tVstorageStart, new DialogDismissAction(allowCallback, createDialog, 5));
                        ViewUtils.setClickAction(tvSkip, new DialogDismissAction(skipCallback, createDialog, 6));
                        return;
                    }
                }
            }
        }
        String resourceName = inflateRootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the set-theme bottom sheet with two rows, everyone and contact, each handing its
     * PreviewAction and the dialog to a ContactChoiceAction. When prefUtil.isPremium() is false,
     * flAds may load a native ad, depending on the remote ad list; otherwise flAds is hidden. The
     * DismissObserver is added to lifecycle only after every required view has been found.
     */
    public static void showSetThemeDialog(Context context, FragmentActivity activity, Lifecycle lifecycle, final PrefsStore prefUtil, PreviewAction actionAll, PreviewAction actionContact) {
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        LayoutInflater inflater = LayoutInflater.from(context);
        final View inflateRootView = inflater.inflate(R.layout.dialog_set_theme, null);
        Intrinsics.checkNotNullExpressionValue(inflateRootView, "from(this).inflate(R.lay\u2026t.dialog_set_theme, null)");
        final BottomSheetDialog createDialog = new BottomSheetDialog(context);
        createDialog.setContentView(inflateRootView);
        if (createDialog.getWindow() != null) {
            WindowUtils.applyBackgroundColor(0, createDialog.getWindow());
        }
        if (!createDialog.isShowing()) {
            AppState.logEvent("cp1_Dlog_SetTheme_Show");
            try {
                createDialog.show();
            } catch (Exception ignored) {
                // the dialog simply stays hidden
            }
        }
        // Uses the same missing-view tracking as the other dialogs; ivContact is only checked for
        // presence.
        int missingId = R.id.flAds;
        FrameLayout flAds = (FrameLayout) ViewFinder.findById(inflateRootView, R.id.flAds);
        if (flAds != null) {
            missingId = R.id.ivContact;
            if ((ImageView) ViewFinder.findById(inflateRootView, R.id.ivContact) != null) {
                missingId = R.id.ivEverOne;
                ImageView ivEverOne = (ImageView) ViewFinder.findById(inflateRootView, R.id.ivEverOne);
                if (ivEverOne != null) {
                    missingId = R.id.lnContact;
                    RelativeLayout lnContact = (RelativeLayout) ViewFinder.findById(inflateRootView, R.id.lnContact);
                    if (lnContact != null) {
                        missingId = R.id.lnEveryOne;
                        RelativeLayout lnEveryOne = (RelativeLayout) ViewFinder.findById(inflateRootView, R.id.lnEveryOne);
                        if (lnEveryOne != null) {
                            missingId = R.id.tvSetTheme;
                            TextView tvSetTheme = (TextView) ViewFinder.findById(inflateRootView, R.id.tvSetTheme);
                            if (tvSetTheme != null) {
                                final OverlayBinding bind = new OverlayBinding((ConstraintLayout) inflateRootView, flAds,
                                        ivEverOne, lnContact, lnEveryOne, tvSetTheme);
                                ViewUtils.setClickAction(lnEveryOne, new ContactChoiceAction(actionAll, createDialog, 0));
                                ViewUtils.setClickAction(lnContact, new ContactChoiceAction(actionContact, createDialog, 1));
                                if (!prefUtil.isPremium()) {
                                    final AdState nativeAdRequest = new AdState();
                                    String string = activity.getString(R.string.admob_native_dialog);
                                    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.admob_native_dialog)");
                                    nativeAdRequest.adUnitId = string;
                                    String adUnitId;
                                    // With a non-empty remote ad list, the unit id comes from the
                                    // entry whose space name is "DgSetTheme_INLINE_Buttom".
                                    // String.valueOf turns a missing entry into the text "null",
                                    // but a missing entry also makes adEnabled false below, so the
                                    // loader never receives that id. An empty list keeps the
                                    // string resource.
                                    if (!AppState.adsList.isEmpty()) {
                                        Ads found = null;
                                        for (Object next : (Iterable) AppState.adsList) {
                                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "DgSetTheme_INLINE_Buttom")) {
                                                found = (Ads) next;
                                                break;
                                            }
                                        }
                                        adUnitId = String.valueOf(found != null ? found.getId() : null);
                                    } else {
                                        adUnitId = activity.getString(R.string.admob_native_dialog);
                                        Intrinsics.checkNotNullExpressionValue(adUnitId, "activity.getString(R.string.admob_native_dialog)");
                                    }
                                    nativeAdRequest.adUnitId = adUnitId;
                                    boolean adEnabled = true;
                                    // An empty list leaves adEnabled true, so the resource unit id
                                    // is loaded; otherwise the matching entry must exist and
                                    // isOn() must return true.
                                    if (!AppState.adsList.isEmpty()) {
                                        Ads ads = null;
                                        for (Object next : (Iterable) AppState.adsList) {
                                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "DgSetTheme_INLINE_Buttom")) {
                                                ads = (Ads) next;
                                                break;
                                            }
                                        }
                                        adEnabled = ads != null && ads.isOn();
                                    }
                                    if (adEnabled) {
                                        // Loading runs on the IO dispatcher in a new
                                        // CoroutineScope made for this call rather than one bound
                                        // to lifecycle.
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                new NativeAdLoader(activity, nativeAdRequest, bind, null));
                                    } else {
                                        // With ads switched off, the ad frame is taken out of the
                                        // layout with GONE.
                                        FrameLayout frame = (FrameLayout) bind.leftPanel;
                                        Intrinsics.checkNotNullExpressionValue(frame, "binding.flAds");
                                        frame.setVisibility(View.GONE);
                                    }
                                } else {
                                    flAds.setVisibility(View.GONE);
                                }
                                lifecycle.addObserver(new DismissObserver(6, createDialog));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflateRootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the process-wide ContextClient, creating it on first use with double-checked locking
     * on ContextClient.class. It is built from the application context, so the singleton keeps no
     * reference to an Activity passed in. Later calls use their context only to read its
     * application context.
     */
    public static ContextClient getClient(Context context) {
        Context applicationContext = context.getApplicationContext();
        ContextClient client = clientInstance;
        if (client == null) {
            synchronized (ContextClient.class) {
                client = clientInstance;
                if (client == null) {
                    client = new ContextClient(0, new ContextHolder(applicationContext));
                    clientInstance = client;
                }
            }
        }
        return client;
    }

    /**
     * Must be called while holding the TimeoutNode.class monitor, because Object.wait throws
     * IllegalMonitorStateException otherwise; waiting releases the monitor so other threads can
     * change the queue. Only the node right after head is examined. The method returns that node,
     * unlinked, once its timeoutAt has passed; null after a wait, so the caller checks again; or
     * head itself when the queue stayed empty for the whole idle period.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        Intrinsics.checkNotNull(head);
        TimeoutNode node = head.next;
        long startNanos = System.nanoTime();
        if (node == null) {
            // queue is empty: wait for the idle period and report the head if still nothing arrived
            TimeoutNode.class.wait(TimeoutNode.idleTimeoutMillis);
            TimeoutNode currentHead = TimeoutNode.head;
            Intrinsics.checkNotNull(currentHead);
            // Both tests are needed: a wait can end early through notify or a spurious wakeup, so
            // the elapsed time is measured rather than assumed.
            return currentHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos
                    ? TimeoutNode.head : null;
        }
        // timeoutAt is compared with a System.nanoTime reading, so it must come from the same
        // clock. Example: 2,500,000 ns left is split into wait(2, 500000).
        long waitNanos = node.timeoutAt - startNanos;
        if (waitNanos > 0L) {
            long waitMillis = waitNanos / 1000000L;
            TimeoutNode.class.wait(waitMillis, (int) (waitNanos - 1000000L * waitMillis));
            return null;
        }
        TimeoutNode currentHead = TimeoutNode.head;
        Intrinsics.checkNotNull(currentHead);
        // Unlinks the due node by pointing head past it, and clears the node's next so it no
        // longer references the queue.
        currentHead.next = node.next;
        node.next = null;
        return node;
    }

    /**
     * Builds a HandshakeInfo from an SSLSession: TLS version, cipher suite, local certificates and
     * peer certificates. A null cipher suite or protocol throws IllegalStateException. The NULL
     * cipher suites and the protocol "NONE" throw IOException.
     */
    public static HandshakeInfo handshakeOf(SSLSession session) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuiteInfo suite = CipherSuiteInfo.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if (Intrinsics.areEqual("NONE", protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersionInfo tlsVersion = v0_2.q(protocol);
        List peerList;
        // An unverified peer is treated as having no certificates instead of failing. Certificate
        // arrays are copied with Arrays.copyOf before wrapping, so later changes to the session's
        // arrays do not reach the result.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerList = ListUtils.immutableListOf((Certificate[]) Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        List localList = localCertificates != null
                ? ListUtils.immutableListOf((Certificate[]) Arrays.copyOf(localCertificates, localCertificates.length))
                : emptyList;
        return new HandshakeInfo(tlsVersion, suite, localList, new x0_2(11, peerList));
    }

    /**
     * Adds the string from flag.m() to list only when it is neither null nor empty.
     */
    public static void addIfNotEmpty(ArrayList list, bj flag) {
        String str = (String) flag.m();
        if (!TextUtils.isEmpty(str))
            list.add(str);
    }

    /**
     * Runs "function(args);" through webView.c; for example, function "f" with args "1,2" gives
     * "f(1,2);". args is inserted verbatim, so it must already be valid JavaScript argument text.
     */
    public static void invokeJsFunction(bo webView, String function, String args) {
        webView.c(function + "(" + args + ");");
    }

    /**
     * Passes event and the JSON text to window.AFMA_ReceiveMessage; the "|| function() {}"
     * fallback makes the call a no-op instead of a script error when that receiver is undefined.
     * event sits inside single quotes without escaping, so it must not contain a single quote.
     */
    public static void dispatchAfmaEvent(bo webView, String event, JSONObject data) {
        StringBuilder valueADr = StringConcat.builderOf("(window.AFMA_ReceiveMessage || function() {})('", event, "',",
                data.toString(), ");");
        Logger.debug("Dispatching AFMA event: " + ((Object) valueADr));
        webView.c(valueADr.toString());
    }

    /**
     * Attaches callback to future only while ij.c is true; when it is false nothing is attached
     * and callback is never called from here. The callback runs on the executor bw.f.
     */
    public static void submitWithCallback(PendingResult future, cx0 callback) {
        if (((Boolean)ij.c.m()).booleanValue()) {
            FutureUtils.addCallback(a71.q(future), new l20(26, callback), bw.f);
        }
    }

    /**
     * Uses the same gate and executor as submitWithCallback, but wraps result, callback and flag
     * in a ResultCallback.
     */
    public static void executeWithCallback(PendingResult future, fx0 result, cx0 callback, boolean flag) {
        if (((Boolean)ij.c.m()).booleanValue()) {
            FutureUtils.addCallback(a71.q(future), new ResultCallback(result, callback, flag), bw.f);
        }
    }

    /**
     * Maps by the value EnumUtils.ordinalOf returns: 1 or 2 gives CUI_NAME_ADREQUEST, and every
     * other value gives CUI_NAME_SCAR_RENDERING.
     */
    public static ix0 toErrorCode(kv0 value) {
        int ordinal=EnumUtils.ordinalOf(value)-1;
        return ordinal!=0&&ordinal!=1 ? ix0.CUI_NAME_SCAR_RENDERING : ix0.CUI_NAME_ADREQUEST;
    }

    /**
     * Starts an iz0 task and blocks the calling thread for up to 50 seconds waiting for its first
     * result on task.E. An interrupt logs event 2009 and counts as no result; event 3004 is logged
     * in every case. A result sets the static gz0.e to DISABLED when its C is 7 and to ENABLED
     * otherwise. With no result, whether from a timeout or an interrupt, gz0.e is left as it was
     * and a new e01(null, 1, 1) is returned.
     */
    public static e01 awaitResult(Context context, nd_2 architecture, String label, String detail, gz0 logger) {
        iz0 task = new iz0(context, architecture, label, detail, logger);
        e01 result;
        try {
            result = (e01) task.E.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            task.b(2009, task.H, e);
            result = null;
        }
        task.b(3004, task.H, null);
        if (result != null) {
            gz0.e = result.C == 7 ? y9_2.DISABLED : y9_2.ENABLED;
        }
        return result == null ? new e01(null, 1, 1) : result;
    }

    /**
     * Wraps task in an x01 future, which the q00 listener receives when the task completes; the
     * listener runs on x61.INSTANCE.
     */
    public static x01 wrapTask(PendingTask task) {
        x01 future = new x01(task);
        task.addOnCompleteListener(x61.INSTANCE, new q00(24, future));
        return future;
    }

    /**
     * Runs supplier with the current thread's StrictMode policy widened to allow disk reads and
     * writes while keeping its other rules. The finally block restores the previous policy even
     * when supplier throws, so the relaxation ends with the call.
     */
    public static Object runWithDiskAccess(k21 supplier) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                    .permitDiskWrites().build());
            return supplier.a_5();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Returns null when view is attached to a window, VISIBLE and not fully transparent, and
     * otherwise a short reason. Only this view's own visibility and alpha are read; its ancestors
     * are not checked.
     */
    public static String getViewVisibilityIssue(View view) {
        if (view.isAttachedToWindow()) {
            int visibility = view.getVisibility();
            // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE.
            if (visibility == 8) {
                return "viewGone";
            }
            if (visibility == 4) {
                return "viewInvisible";
            }
            if (visibility != 0) {
                return "viewNotVisible";
            }
            if (view.getAlpha() == 0.0F) {
                return "viewAlphaZero";
            }
            return null;
        }
        return "notAttached";
    }

    /**
     * Records tick with the labels and the current SystemClock.elapsedRealtime(), which keeps
     * counting through deep sleep; a null tick is ignored.
     */
    public static void recordTick(qi ticker, oi tick, String... labels) {
        if (tick == null) {
            return;
        }
        ticker.c(tick, SystemClock.elapsedRealtime(), labels);
    }

    /**
     * Logs message only while wj.a is true.
     */
    public static void debugLog(String message) {
        if ((Boolean) wj.a.m()) {
            Logger.debug(message);
        }
    }

    /**
     * Logs at error level under the tag "OMIDLIB" on every call.
     */
    public static void logOmidError(String message, Exception e) {
        by0.a.booleanValue();
        Log.e("OMIDLIB", message, e);
    }

    /**
     * Unwraps the Context from contextHandle and reports e with message through gs, passing the
     * float value of xj.g as the third argument.
     */
    public static void reportThrowable(ObjectHandle contextHandle, Throwable e, String message) {
        gs.a((Context) ObjectWrappers.unwrap(contextHandle)).g(e, message, ((Double) xj.g.m()).floatValue());
    }

    /**
     * Logs one diagnostic line under event 4007 in the form
     * os.arch:<value>;supported_abis:[...];CPU_ABI:<abi>;CPU_ABI2:<abi>;ELF:[bytes];dbg:<text>;
     * the supported_abis, ELF and dbg parts appear only when available. SUPPORTED_ABIS is read by
     * reflection, so a missing field just omits that part. ELF bytes print as signed decimals
     * through Arrays.toString.
     */
    public static final void logArchInfo(byte[] elfHeader, String debugInfo, gz0 logger) {
        StringBuilder builder = new StringBuilder("os.arch:");
        builder.append(System.getProperty(sk0.d(21)));
        builder.append(";");
        try {
            String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (abis != null) {
                builder.append("supported_abis:");
                builder.append(Arrays.toString(abis));
                builder.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the ABI list is left out
        }
        builder.append("CPU_ABI:");
        builder.append(Build.CPU_ABI);
        builder.append(";CPU_ABI2:");
        builder.append(Build.CPU_ABI2);
        builder.append(";");
        if (elfHeader != null) {
            builder.append("ELF:");
            builder.append(Arrays.toString(elfHeader));
            builder.append(";");
        }
        if (debugInfo != null) {
            builder.append("dbg:");
            builder.append(debugInfo);
            builder.append(";");
        }
        logger.b(4007, builder.toString());
    }

    /**
     * Decides the CPU architecture in two stages and logs the choice under 5018. First it reads
     * the ELF header of a .so file in the app's lib directory: a recognized machine value wins,
     * and anything else (a short read, a big-endian file, an unknown value or an IOException)
     * gives UNSUPPORTED. Only when there is no lib directory or no .so file does it fall back to
     * the reported architecture and ABI strings. Example: a library whose machine value is 183
     * yields ARM64 without the device ABI being consulted.
     */
    public static final nd_2 detectCpuArchitecture(Context context, gz0 logger) {
        File file = new File(new File(context.getApplicationInfo().dataDir), "lib" ) ;
        boolean libExists = file.exists();
        nd_2 riscv64 = nd_2.RISCV64;
        nd_2 arm7 = nd_2.ARM7;
        nd_2 arm64 = nd_2.ARM64;
        nd_2 x8664 = nd_2.X86_64;
        nd_2 x86 = nd_2.X86;
        nd_2 archUnknown = nd_2.UNKNOWN;
        nd_2 unsupported = nd_2.UNSUPPORTED;
        nd_2 detected;
        if (!libExists) {
            logger.b(5017, "No lib/");
            detected = archUnknown;
        } else {
            // Pattern flag 2 is Pattern.CASE_INSENSITIVE, so ".SO" files also count; the first
            // entry from listFiles is used, and listFiles does not guarantee any order.
            File[] libraries = file.listFiles(new l51(Pattern.compile(".*\\.so$", 2)));
            if (libraries != null && libraries.length != 0) {
                // try-with-resources closes the stream on every path, including the IOException
                // path.
                try (FileInputStream fileInputStream = new FileInputStream(libraries[0])) {
                    detected = unsupported;
                    byte[] header = new byte[20];
                    if (fileInputStream.read(header) == 20) {
                        // e_machine of a little-endian ELF header (EI_DATA 2 marks big-endian)
                        byte[] machine = {0, 0};
                        nd_2 matched = null;
                        // Bytes 18 and 19 are swapped into a big-endian ByteBuffer, so getShort
                        // yields the little-endian value; for example, bytes 0xB7 0x00 read as
                        // 183.
                        if (header[5] != 2) {
                            machine[0] = header[19];
                            machine[1] = header[18];
                            short s = ByteBuffer.wrap(machine).getShort();
                            // Each recognized value maps to the enum on its branch; any other
                            // value leaves matched null, and the header is then logged.
                            if (s == 3) {
                                matched = x86;
                            } else if (s == 40) {
                                matched = arm7;
                            } else if (s == 62) {
                                matched = x8664;
                            } else if (s == 183) {
                                matched = arm64;
                            } else if (s == 243) {
                                matched = riscv64;
                            }
                        }
                        if (matched != null) {
                            detected = matched;
                        } else {
                            logArchInfo(header, null, logger);
                        }
                    }
                } catch (IOException e) {
                    logArchInfo(null, e.toString(), logger);
                    detected = unsupported;
                }
            } else {
                logger.b(5017, "No .so");
                detected = archUnknown;
            }
        }
        // Starts as RISCV64, so a fallback string equal to "riscv64" needs no branch of its own
        // below.
        nd_2 cpuArchitecture = riscv64;
        if (detected == archUnknown) {
            // A property value of "i686" or "armv71" is used as it is. Anything else, including an
            // empty value, is replaced by the first SUPPORTED_ABIS entry, or failing that by
            // CPU_ABI and then CPU_ABI2.
            HashSet<String> hashSet = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
            String property = System.getProperty(sk0.d(21));
            if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
                String[] abis = null;
                try {
                    abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // A reflection failure is logged under 2024, and the Build.CPU_ABI fields are
                    // used instead.
                    logger.c(2024, 0L, e);
                }
                if (abis != null && abis.length > 0) {
                    property = abis[0];
                } else {
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // Matching is case-insensitive; an empty value or any string not listed is logged and
            // gives UNSUPPORTED.
            if (TextUtils.isEmpty(property)) {
                logArchInfo(null, "Empty dev arch", logger);
                cpuArchitecture = unsupported;
            } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
                cpuArchitecture = x86;
            } else if (property.equalsIgnoreCase("x86_64")) {
                cpuArchitecture = x8664;
            } else if (property.equalsIgnoreCase("arm64-v8a")) {
                cpuArchitecture = arm64;
            } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                cpuArchitecture = arm7;
            } else if (!property.equalsIgnoreCase("riscv64")) {
                logArchInfo(null, property, logger);
                cpuArchitecture = unsupported;
            }
        } else {
            cpuArchitecture = detected;
        }
        // Every path reaches this line, so each call logs exactly one result under 5018.
        logger.b(5018, cpuArchitecture.name());
        return cpuArchitecture;
    }
}
