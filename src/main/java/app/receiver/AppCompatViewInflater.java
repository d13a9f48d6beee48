/*
 * Builds views during layout inflation. The create methods construct particular widget classes
 * directly from a Context and an AttributeSet. The button and checkbox methods also pass a default
 * style attribute. createView resolves any other view by class name through reflection. It keeps
 * the constructors it finds in a static map keyed by the bare name, so a later request for the
 * same name skips the class lookup.
 */
package app.receiver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.f1_2;

import collection.CompactMap;

import com.jalmezo.callscreentheme.colortheme.R;

import java.lang.reflect.Constructor;

/**
 * Creates widgets for an {@link AttributeSet}, and instantiates other views by class name
 * through reflection, caching the looked-up constructors.
 */
public class AppCompatViewInflater {

    /**
     * These are the parameter types of the two-argument View constructor. A class without a public
     * (Context, AttributeSet) constructor makes getConstructor throw, and createView then returns
     * null.
     */
    public static final Class<?>[] constructorSignature = new Class[]{Context.class, AttributeSet.class};

    public static final int[] onClickAttr = new int[]{android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttr =
            new int[]{android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttr =
            new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttr =
            new int[]{android.R.attr.screenReaderFocusable};

    /**
     * createView takes a single prefix per call. For example, name "TextView" with prefix
     * "android.widget." loads "android.widget.TextView".
     */
    public static final String[] classPrefixes = {
            "android.widget.",
            "android.view.",
            "android.webkit."
    };

    /**
     * The map is static, so every inflater instance shares it. It is keyed by name only, so the
     * first prefix that resolves a name fixes the constructor for every later call with that name,
     * whatever prefix those calls pass.
     */
    public static final CompactMap constructorMap = new CompactMap();

    /**
     * This argument array is an instance field, so every createView call on the same inflater
     * passes this one array to newInstance.
     */
    public final Object[] constructorArgs = new Object[2];

    public androidx.appcompat.widget.q_2 createTextView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.q_2(context, attrs);
    }

    public androidx.appcompat.widget.s_2 createButton(Context context, AttributeSet attrs) {
        // The third argument is the default style attribute, so the theme's button style applies
        // when the layout sets none.
        return new androidx.appcompat.widget.s_2(context, attrs, R.attr.buttonStyle);
    }

    public androidx.appcompat.widget.t_2 createCheckBox(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.t_2(context, attrs, R.attr.checkboxStyle);
    }

    public androidx.appcompat.widget.f0_2 createImageView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.f0_2(context, attrs);
    }

    public f1_2 createEditText(Context context, AttributeSet attrs) {
        return new f1_2(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        CompactMap constructorMap = AppCompatViewInflater.constructorMap;
        Constructor constructor = (Constructor) constructorMap.getOrDefault(name, null);

        try {
            // Class.forName is called with initialize set to false, so static initializers wait
            // until the constructor first runs. asSubclass throws ClassCastException for a
            // non-View class, and the catch below turns that into null.
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                Class<? extends View> clazz =
                        Class.forName(
                                prefix != null ? (prefix + name) : name,
                                false,
                                context.getClassLoader())
                                .asSubclass(View.class);

                // getConstructor finds only public constructors. A missing one throws
                // NoSuchMethodException, which is also turned into null, and nothing is cached for
                // the name.
                constructor = clazz.getConstructor(constructorSignature);
                constructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // Reflection failed; return null so the caller can fall back
            return null;
        }
    }
}
