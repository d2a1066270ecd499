/*
 * Wraps Android Intent extra access so that a null intent never throws: every typed getter returns
 * the caller's default, or null for object types, and every putter does nothing. Beyond the
 * one-to-one wrappers, putExtra(Object) and putArrayList pick an Intent overload from the runtime
 * class of the value or of a list's first element. The get and getArrayList methods instead pick
 * an Intent getter from a Class token. In each of these the first test that passes wins, so the
 * order of the if-chains decides which Intent method runs. The class holds no state, so calls need
 * no particular order.
 */
package com.library.app.utils.nullsafe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Intent判非 - 工具类库
 */
public class IntentNullSafe {

    /**
     * Returns defaultValue when intent is null; otherwise Intent itself returns defaultValue when
     * the key is absent. The other primitive getters below follow the same pattern.
     */
    public static boolean getBooleanExtra(Intent intent, String key, boolean defaultValue) {
        return intent != null ? intent.getBooleanExtra(key, defaultValue) : defaultValue;
    }

    public static byte getByteExtra(Intent intent, String key, byte defaultValue) {
        return intent != null ? intent.getByteExtra(key, defaultValue) : defaultValue;
    }

    public static short getShortExtra(Intent intent, String key, short defaultValue) {
        return intent != null ? intent.getShortExtra(key, defaultValue) : defaultValue;
    }

    public static char getCharExtra(Intent intent, String key, char defaultValue) {
        return intent != null ? intent.getCharExtra(key, defaultValue) : defaultValue;
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        return intent != null ? intent.getIntExtra(key, defaultValue) : defaultValue;
    }

    public static long getLongExtra(Intent intent, String key, long defaultValue) {
        return intent != null ? intent.getLongExtra(key, defaultValue) : defaultValue;
    }

    public static float getFloatExtra(Intent intent, String key, float defaultValue) {
        return intent != null ? intent.getFloatExtra(key, defaultValue) : defaultValue;
    }

    public static double getDoubleExtra(Intent intent, String key, double defaultValue) {
        return intent != null ? intent.getDoubleExtra(key, defaultValue) : defaultValue;
    }

    /**
     * Object getters have no default parameter, so null here means either a null intent or a
     * missing key, and the caller cannot tell which.
     */
    public static String getStringExtra(Intent intent, String key) {
        return intent != null ? intent.getStringExtra(key) : null;
    }

    public static CharSequence getCharSequenceExtra(Intent intent, String key) {
        return intent != null ? intent.getCharSequenceExtra(key) : null;
    }

    /**
     * T is fixed by the call site and nothing checks it against the stored object, so a different
     * Parcelable type shows up as a ClassCastException where the result is assigned.
     */
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String key) {
        return intent != null ? intent.getParcelableExtra(key) : null;
    }

    public static Parcelable[] getParcelableArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getParcelableArrayExtra(key) : null;
    }

    /**
     * The element type T is likewise unchecked; a mismatch surfaces only when an element is read
     * as T.
     */
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String key) {
        return intent != null ? intent.getParcelableArrayListExtra(key) : null;
    }

    public static Serializable getSerializableExtra(Intent intent, String key) {
        return intent != null ? intent.getSerializableExtra(key) : null;
    }

    public static ArrayList<Integer> getIntegerArrayListExtra(Intent intent, String key) {
        return intent != null ? intent.getIntegerArrayListExtra(key) : null;
    }

    public static ArrayList<String> getStringArrayListExtra(Intent intent, String key) {
        return intent != null ? intent.getStringArrayListExtra(key) : null;
    }

    public static ArrayList<CharSequence> getCharSequenceArrayListExtra(Intent intent, String key) {
        return intent != null ? intent.getCharSequenceArrayListExtra(key) : null;
    }

    public static boolean[] getBooleanArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getBooleanArrayExtra(key) : null;
    }

    public static byte[] getByteArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getByteArrayExtra(key) : null;
    }

    public static short[] getShortArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getShortArrayExtra(key) : null;
    }

    public static char[] getCharArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getCharArrayExtra(key) : null;
    }

    public static int[] getIntArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getIntArrayExtra(key) : null;
    }

    public static long[] getLongArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getLongArrayExtra(key) : null;
    }

    public static float[] getFloatArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getFloatArrayExtra(key) : null;
    }

    public static double[] getDoubleArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getDoubleArrayExtra(key) : null;
    }

    public static String[] getStringArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getStringArrayExtra(key) : null;
    }

    public static CharSequence[] getCharSequenceArrayExtra(Intent intent, String key) {
        return intent != null ? intent.getCharSequenceArrayExtra(key) : null;
    }

    public static Bundle getBundleExtra(Intent intent, String key) {
        return intent != null ? intent.getBundleExtra(key) : null;
    }

    /**
     * With a null intent the value is dropped silently and nothing tells the caller; every putter
     * below behaves the same way.
     */
    public static void putExtra(Intent intent, String key, boolean value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, byte value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, char value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, short value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, int value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, long value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, float value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, double value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, String value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, CharSequence value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, Parcelable value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, Parcelable[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putParcelableArrayListExtra(Intent intent, String key, ArrayList<? extends Parcelable> value) {
        if (intent != null) {
            intent.putParcelableArrayListExtra(key, value);
        }
    }

    public static void putIntegerArrayListExtra(Intent intent, String key, ArrayList<Integer> value) {
        if (intent != null) {
            intent.putIntegerArrayListExtra(key, value);
        }
    }

    public static void putStringArrayListExtra(Intent intent, String key, ArrayList<String> value) {
        if (intent != null) {
            intent.putStringArrayListExtra(key, value);
        }
    }

    public static void putCharSequenceArrayListExtra(Intent intent, String key, ArrayList<CharSequence> value) {
        if (intent != null) {
            intent.putCharSequenceArrayListExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, Serializable value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, boolean[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, byte[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, short[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, char[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, int[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, long[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, float[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, double[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, String[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, CharSequence[] value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    public static void putExtra(Intent intent, String key, Bundle value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }

    /**
     * Chooses the Intent overload from the runtime class of value. A null value fails every
     * instanceof test and reaches the exception, whose message then reads unsupported type: null.
     * Example: Integer.valueOf(5) passes no test before the Integer one, so it is stored through
     * putExtra(key, int).
     */
    public static void putExtra(Intent intent, String key, Object value) {
        if (intent == null) {
            return;
        }

        // The boxed types must come before the Serializable test, since Boolean, Integer and the
        // rest are all Serializable and would otherwise be stored through that overload.
        if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) value);
        } else if (value instanceof Byte) {
            intent.putExtra(key, (byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(key, (char) value);
        } else if (value instanceof Short) {
            intent.putExtra(key, (short) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) value);
        } else if (value instanceof String) {
            // String is a CharSequence, so it must be tested first to reach the String overload.
            intent.putExtra(key, (String) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof boolean[]) {
            intent.putExtra(key, (boolean[]) value);
        } else if (value instanceof byte[]) {
            intent.putExtra(key, (byte[]) value);
        } else if (value instanceof short[]) {
            intent.putExtra(key, (short[]) value);
        } else if (value instanceof char[]) {
            intent.putExtra(key, (char[]) value);
        } else if (value instanceof int[]) {
            intent.putExtra(key, (int[]) value);
        } else if (value instanceof long[]) {
            intent.putExtra(key, (long[]) value);
        } else if (value instanceof float[]) {
            intent.putExtra(key, (float[]) value);
        } else if (value instanceof double[]) {
            intent.putExtra(key, (double[]) value);
        } else if (value instanceof String[]) {
            // Arrays are covariant, so a String[] also passes the CharSequence[] test; testing
            // String[] first keeps it on the String[] overload.
            intent.putExtra(key, (String[]) value);
        } else if (value instanceof CharSequence[]) {
            intent.putExtra(key, (CharSequence[]) value);
        } else if (value instanceof Bundle) {
            // Bundle implements Parcelable, so it is tested before the Parcelable branch.
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            // A class that is both Parcelable and Serializable is stored as Parcelable, since this
            // test comes first.
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            intent.putExtra(key, (Parcelable[]) value);
        } else if (value instanceof Serializable) {
            // Catches any other Serializable, for example an ArrayList, which is then stored as a
            // single Serializable rather than through the list putters that putArrayList uses.
            intent.putExtra(key, (Serializable) value);
        } else {
            throw new RuntimeException("unsupported type: " + value);
        }
    }

    /**
     * Chooses the list putter from the first element only; later elements are not inspected.
     * Example: a list holding "a" then 1 passes the String test and is stored as a String list. A
     * null or empty list fails all four element tests and, unless the list object is itself
     * Parcelable, reaches the exception.
     */
    public static void putArrayList(Intent intent, String key, ArrayList<?> value) {
        if (intent == null) {
            return;
        }

        // Integer is tested first; the String test must precede the CharSequence test because a
        // String element passes both.
        if (isIntegerArrayList(value)) {
            // The cast is unchecked, so only the first element is known to be an Integer.
            intent.putIntegerArrayListExtra(key, (ArrayList<Integer>) value);
        } else if (isStringArrayList(value)) {
            intent.putStringArrayListExtra(key, (ArrayList<String>) value);
        } else if (isCharSequenceArrayList(value)) {
            intent.putCharSequenceArrayListExtra(key, (ArrayList<CharSequence>) value);
        } else if (isParcelableArrayList(value)) {
            intent.putParcelableArrayListExtra(key, (ArrayList<? extends Parcelable>) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            throw new RuntimeException("unsupported type: " + value);
        }
    }

    /**
     * The default is null, so a missing key gives null, wrapper types such as Integer included.
     */
    public static <T> T get(Intent intent, String key, Class<T> clazz) {
        return get(intent, key, clazz, null);
    }

    /**
     * Picks one Intent getter from clazz, then returns the stored value, or defaultValue when the
     * intent is null or the getter gave null.
     */
    public static <T> T get(Intent intent, String key, Class<T> clazz, T defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        Object value;
        // Most tests pass when clazz is the listed type or any supertype of it; the Parcelable and
        // Serializable tests also pass for any subtype. The first match in this order wins.
        // A wrapper type with a null default is read as Serializable, as its branch below would
        // unbox the null.
        if (clazz == Serializable.class || (defaultValue == null
                && (clazz == Boolean.class || clazz == Character.class || Number.class.isAssignableFrom(clazz)))) {
            // Example: get(intent, "n", Integer.class) has a null default and Integer is a Number,
            // so it is read here. get(intent, "n", Integer.class, 0) skips this branch and reaches
            // getIntExtra. The explicit Serializable.class check matters because Serializable is
            // assignable from Boolean, so without it that class would take the boolean branch.
            value = intent.getSerializableExtra(key);
        } else if (clazz.isAssignableFrom(Boolean.class)) {
            // In the eight wrapper branches defaultValue is unboxed and must not be null (the
            // wrapper types themselves are read above then). The result is never null there, so a
            // missing key falls back through Intent's own default.
            value = intent.getBooleanExtra(key, (Boolean) defaultValue);
        } else if (clazz.isAssignableFrom(Byte.class)) {
            // Example: clazz Byte.class with default (byte) 3 fails the Boolean test, since Byte
            // is not a supertype of Boolean, and lands here.
            value = intent.getByteExtra(key, (Byte) defaultValue);
        } else if (clazz.isAssignableFrom(Character.class)) {
            value = intent.getCharExtra(key, (Character) defaultValue);
        } else if (clazz.isAssignableFrom(Short.class)) {
            value = intent.getShortExtra(key, (Short) defaultValue);
        } else if (clazz.isAssignableFrom(Integer.class)) {
            value = intent.getIntExtra(key, (Integer) defaultValue);
        } else if (clazz.isAssignableFrom(Long.class)) {
            value = intent.getLongExtra(key, (Long) defaultValue);
        } else if (clazz.isAssignableFrom(Float.class)) {
            value = intent.getFloatExtra(key, (Float) defaultValue);
        } else if (clazz.isAssignableFrom(Double.class)) {
            value = intent.getDoubleExtra(key, (Double) defaultValue);
        } else if (clazz.isAssignableFrom(CharSequence.class)) {
            // CharSequence is tested before String. The class String.class fails this test because
            // String is not a supertype of CharSequence, so it falls to the next branch, while
            // CharSequence.class is read with the wider getter.
            value = intent.getCharSequenceExtra(key);
        } else if (clazz.isAssignableFrom(String.class)) {
            value = intent.getStringExtra(key);
        } else if (clazz.isAssignableFrom(boolean[].class)) {
            value = intent.getBooleanArrayExtra(key);
        } else if (clazz.isAssignableFrom(byte[].class)) {
            value = intent.getByteArrayExtra(key);
        } else if (clazz.isAssignableFrom(short[].class)) {
            value = intent.getShortArrayExtra(key);
        } else if (clazz.isAssignableFrom(char[].class)) {
            value = intent.getCharArrayExtra(key);
        } else if (clazz.isAssignableFrom(int[].class)) {
            value = intent.getIntArrayExtra(key);
        } else if (clazz.isAssignableFrom(long[].class)) {
            value = intent.getLongArrayExtra(key);
        } else if (clazz.isAssignableFrom(float[].class)) {
            value = intent.getFloatArrayExtra(key);
        } else if (clazz.isAssignableFrom(double[].class)) {
            value = intent.getDoubleArrayExtra(key);
        } else if (clazz.isAssignableFrom(CharSequence[].class)) {
            // Same idea for arrays: String[].class is not assignable from CharSequence[].class, so
            // it falls through to the String[] getter.
            value = intent.getCharSequenceArrayExtra(key);
        } else if (clazz.isAssignableFrom(String[].class)) {
            value = intent.getStringArrayExtra(key);
        } else if (clazz.isAssignableFrom(Bundle.class) && clazz != Parcelable.class) {
            value = intent.getBundleExtra(key);
        } else if (Parcelable.class.isAssignableFrom(clazz)) {
            value = intent.getParcelableExtra(key);
        } else if (clazz.isAssignableFrom(Parcelable[].class)) {
            value = intent.getParcelableArrayExtra(key);
        } else if (Serializable.class.isAssignableFrom(clazz)) {
            value = intent.getSerializableExtra(key);
        } else {
            // Thrown for any class that no test accepts, such as an interface that extends neither
            // Parcelable nor Serializable.
            throw new RuntimeException("unsupported type: " + clazz);
        }

        // The cast to T is unchecked because of erasure; if the stored object has another type,
        // the ClassCastException appears in the caller where the result is used.
        return value != null ? (T) value : defaultValue;
    }

    /**
     * Passes a null default, so a null intent or a missing key yields null rather than an empty
     * list.
     */
    public static <T> ArrayList<T> getArrayList(Intent intent, String key, Class<T> clazz) {
        return getArrayList(intent, key, clazz, null);
    }

    public static <T> ArrayList<T> getArrayList(Intent intent, String key, Class<T> clazz, ArrayList<T> defaultValue) {
        if (intent == null) {
            return defaultValue;
        }

        ArrayList<T> value;
        // Same rule as in get: the first test that passes decides which list getter runs, and the
        // Parcelable test also passes for any subtype.
        if (clazz.isAssignableFrom(Integer.class)) {
            // Any supertype of Integer passes here too, so clazz Number.class or Object.class
            // reads an Integer list.
            value = (ArrayList<T>) intent.getIntegerArrayListExtra(key);
        } else if (clazz.isAssignableFrom(String.class)) {
            // The class String.class fails the Integer test and reads a String list here.
            value = (ArrayList<T>) intent.getStringArrayListExtra(key);
        } else if (clazz.isAssignableFrom(CharSequence.class)) {
            value = (ArrayList<T>) intent.getCharSequenceArrayListExtra(key);
        } else if (Parcelable.class.isAssignableFrom(clazz)) {
            // Any Parcelable class passes here; the list's elements are not checked against clazz.
            value = (ArrayList<T>) intent.getParcelableArrayListExtra(key);
        } else {
            // Thrown for element types that no test accepts, such as Long.class.
            throw new RuntimeException("unsupported type: ArrayList<" + clazz + ">");
        }

        // A missing key gives null from Intent, so defaultValue is returned; an empty stored list
        // is returned as is.
        return value != null ? value : defaultValue;
    }

    /**
     * The element helpers look only at index 0, so a list with mixed element types is classified
     * by its first element.
     */
    private static boolean isParcelableArrayList(ArrayList<?> arrayList) {
        if (isArrayListNullOrEmpty(arrayList)) {
            return false;
        }
        return arrayList.get(0) instanceof Parcelable;
    }

    private static boolean isIntegerArrayList(ArrayList<?> arrayList) {
        if (isArrayListNullOrEmpty(arrayList)) {
            return false;
        }
        return arrayList.get(0) instanceof Integer;
    }

    private static boolean isStringArrayList(ArrayList<?> arrayList) {
        if (isArrayListNullOrEmpty(arrayList)) {
            return false;
        }
        return arrayList.get(0) instanceof String;
    }

    private static boolean isCharSequenceArrayList(ArrayList<?> arrayList) {
        if (isArrayListNullOrEmpty(arrayList)) {
            return false;
        }
        return arrayList.get(0) instanceof CharSequence;
    }

    /**
     * A null or empty list makes all four helpers return false, which is why putArrayList cannot
     * classify it.
     */
    private static boolean isArrayListNullOrEmpty(ArrayList<?> arrayList) {
        return arrayList == null || arrayList.isEmpty();
    }

}
