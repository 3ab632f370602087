/*
 * Copies public instance fields to and from the "ginkgo_config" SharedPreferences file, using each
 * field name as the key. readEntries loads stored values back into an Env by reflection. The
 * update methods stage values either read from an object's fields or passed in directly after
 * checking the name against a class. Each update applies its editor in a finally block, so entries
 * staged before a failure are still saved.
 */
package com.rendaro.ginkgohome.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendaro.ginkgohome.base.GinkgoApp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ConfPersistUtil {

    public static void readEntries(Env env) throws IllegalAccessException {

        SharedPreferences sharedPrefs = GinkgoApp.getContext().
                getSharedPreferences("ginkgo_config", Context.MODE_PRIVATE);

        // getFields returns public fields only, inherited ones included; keys never stored are
        // skipped, so the field keeps its current value.
        for(Field field : env.getClass().getFields()) {
            int mod = field.getModifiers();
            if(Modifier.isFinal(mod) || Modifier.isStatic(mod)){
                continue;
            }
            if(!sharedPrefs.contains(field.getName())) {
                continue;
            }
            // Only boolean, String, long, float and int fields, boxed or primitive, are loaded;
            // fields of any other type are left as they are.
            if(field.getType().equals(Boolean.class)
                    || field.getType().equals(Boolean.TYPE)) {
                field.set(env, sharedPrefs.getBoolean(field.getName(), false));
            } else if(field.getType().equals(String.class)) {
                field.set(env, sharedPrefs.getString(field.getName(), null));
            } else if(field.getType().equals(Long.class)
                    || field.getType().equals(Long.TYPE)) {
                field.set(env, sharedPrefs.getLong(field.getName(), 0));
            } else if(field.getType().equals(Float.class)
                    || field.getType().equals(Float.TYPE)) {
                field.set(env, sharedPrefs.getFloat(field.getName(), 0));
            } else if(field.getType().equals(Integer.class)
                    || field.getType().equals(Integer.TYPE)) {
                field.set(env, sharedPrefs.getInt(field.getName(), 0));
            }
        }
    }

    /**
     * Picks the put method by the value's runtime class; a value of any other class, such as a
     * Double, stages nothing.
     */
    private static void write(String name, Object value, SharedPreferences.Editor editor) {
        if(value == null) {
            // Putting a null String removes the key, so a field saved as null is skipped by
            // readEntries later.
            editor.putString(name, null);
        } else if(value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if(value instanceof String) {
            editor.putString(name, (String) value);
        } else if(value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if(value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if(value instanceof Float) {
            editor.putFloat(name, (Float) value);
        }
    }
    public static void updateEntry(Env target, String name) {

        SharedPreferences.Editor editor = GinkgoApp.getContext().
                getSharedPreferences("ginkgo_config", Context.MODE_PRIVATE).edit();
        Object value;
        // Any reflection failure, such as an unknown or inaccessible field, returns before
        // anything is staged.
        try {
            Class clazz = target.getClass();
            Field field = clazz.getField(name);
            value = field.get(target);
        } catch (Exception e) {
            return;
        }

        try {
            write(name, value, editor);
        } finally {
            editor.apply();
        }
    }

    /**
     * name must be a public field of target, otherwise IllegalArgumentException is thrown before
     * anything is staged; value is not checked against the field's type.
     */
    public static void updateEntry(Class target, String name, Object value) {
        SharedPreferences.Editor editor = GinkgoApp.getContext().
                getSharedPreferences("ginkgo_config", Context.MODE_PRIVATE).edit();
        try {
            // only checks that the field exists
            target.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException();
        }

        try {
            write(name, value, editor);
        } finally {
            editor.apply();
        }
    }

    public static void updateEntries(String[] names, Object target) {
        SharedPreferences.Editor editor = GinkgoApp.getContext().
                getSharedPreferences("ginkgo_config", Context.MODE_PRIVATE).edit();

        Class clazz = target.getClass();

        try {
            // Example: for names {"a", "x", "b"} where x is not a public field, a is staged and
            // then the method throws; the finally still applies a, and b is never written.
            for(String name : names) {
                try {
                    Field field = clazz.getField(name);
                    Object value = field.get(target);
                    write(name, value, editor);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException();
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException();
                }
            }
        } finally {
            editor.apply();
        }
    }
    public static void updateEntries(Class target, String[] names, Object[] values) {
        SharedPreferences.Editor editor = GinkgoApp.getContext().
                getSharedPreferences("ginkgo_config", Context.MODE_PRIVATE).edit();

        try {
            // values is read at the same index as names, so it must be at least as long; any extra
            // values are ignored.
            for(int i = 0; i < names.length; i++) {
                String name = names[i];
                Object value = values[i];

                try {
                    // only checks that the field exists
                    target.getField(name);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException();
                }
                write(name, value, editor);
            }
        } finally {
            editor.apply();
        }
    }

}
