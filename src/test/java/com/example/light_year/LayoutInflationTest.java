/*
 * Walks every field of R.layout, turns each layout name into its generated binding class name and
 * calls that class's static inflate by reflection. Layouts with no such class are skipped. A
 * failing layout is recorded and the loop goes on, so one run reports every broken layout
 * together. The number of bindings found is then pinned.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout that has a databinding class through that class's own inflate, so a layout
 * missing a view the binding requires (or holding it under another type) fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through the app theme lets layouts that read attributes from it resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> bindingClass;
            try {
                // For example, activity_zqset_up gives
                // com.example.light_year.databinding.ActivityZqsetUpBinding.
                bindingClass = Class.forName("com.example.light_year.databinding." + className(field.getName()));
            } catch (ClassNotFoundException e) {
                continue; // a library's layout, or one read without a binding class
            }
            bindings++;
            try {
                ViewBinding binding;
                try {
                    // The one-argument inflate comes first, and the two-argument form is the
                    // fallback when it does not exist.
                    binding = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout inflates into a parent
                    binding = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(context));
                }
                if (binding.getRoot() == null) {
                    failures.add(field.getName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // The wrapped cause is the error inflate itself threw, such as a view missing or
                // of the wrong type. Any other exception escapes the loop and fails the test at
                // once.
                failures.add(field.getName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Pinning the count means a layout that gains or loses its binding class changes the
        // result, and a name mapping that finds no classes at all fails too.
        assertEquals(129, bindings);
    }

    /** activity_zqset_up -> ActivityZqsetUpBinding */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            // Empty parts, from doubled or leading underscores, are dropped, and only each part's
            // first letter is raised, so item__a becomes ItemABinding.
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
