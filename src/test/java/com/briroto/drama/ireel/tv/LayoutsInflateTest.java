/*
 * Lists the layout XML files on disk, resolves each to its R.layout id by reflection, and inflates
 * it under a throwaway FrameLayout in a created MainActivity's context. Files with a data-binding
 * tag go through DataBindingUtil, and each public non-static View field of the binding must be
 * non-null. Other files go through the plain inflater.
 */
package com.briroto.drama.ireel.tv;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;

/**
 * Every layout of the app inflates; a data-bound one inflates into its binding with every view
 * field set, through the mapper the app's DataBindingUtil calls use.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflatesAndEveryBindingFieldIsSet() throws Exception {
        // Only create() runs: inflation needs an activity's themed context, not a shown screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // Throws NoSuchFieldException, failing the test, when a file has no matching layout
            // id.
            int id = R.layout.class.getField(name).getInt(null);
            String xml = new String(Files.readAllBytes(file.toPath()));
            FrameLayout parent = new FrameLayout(activity);
            // A tag of the form layout/... marks a layout as data-bound.
            if (xml.contains("android:tag=\"layout/")) {
                // A merge root has no view of its own, so inflating it needs the parent and
                // attaching to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, xml.contains("<merge"));
                assertNotNull(name, binding);
                for (Field field : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            } else {
                assertNotNull(name, inflater.inflate(id, parent, xml.contains("<merge")));
            }
        }
    }
}
