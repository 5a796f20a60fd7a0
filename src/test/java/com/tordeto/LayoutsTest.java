package com.tordeto;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout that a binding class in the build inflates passes that binding's bind(). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        String[] names = new File("target/classes/com/tordeto/databinding").list();
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.tordeto.databinding." + name.replace(".class", ""));
            // A host of its own for each layout, since map fragments keep their ids in its fragment manager.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme_Material);
            AppCompatActivity host = controller.setup().get();
            try {
                inflate(binding, host.getLayoutInflater(), new FrameLayout(host));
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
            controller.destroy();
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeRoot) {
            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
