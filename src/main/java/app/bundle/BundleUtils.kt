/*
 * Builds a Bundle from key-value pairs by choosing the put method that matches each value's
 * runtime type, and throws IllegalArgumentException for a type it cannot store. The when branches
 * are checked in order, so narrower types must come first. A Bundle is also Parcelable, and arrays
 * are also Serializable, so both are matched before those broader branches.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count only sets the initial capacity; a repeated key keeps its last value.
    val bundle = Bundle(pairs.size)

    for (pair in pairs) {
        val key = pair.first
        when (val value = pair.second) {
            // A null value still stores the key, as a null String.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // The branch follows the array's element class, not its contents. arrayOf("a") is
                // a String array, but an Array<Any> holding strings has element class Object and
                // ends in the exception.
                val valueType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(valueType) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because every String is also a
                    // CharSequence.
                    String::class.java.isAssignableFrom(valueType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(valueType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(valueType) -> {
                        // An array of any other Serializable element class is stored whole, as one
                        // Serializable.
                        bundle.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueTypeCanonicalName = valueType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            else -> {
                // Only values that match none of the earlier types reach here. Size and SizeF are
                // accepted from API 21; below that they throw like any other unknown type.
                when {
                    value is IBinder -> {
                        bundle.putBinder(key, value)
                    }
                    Build.VERSION.SDK_INT >= 21 && value is Size -> {
                        bundle.putSize(key, value)
                    }
                    Build.VERSION.SDK_INT >= 21 && value is SizeF -> {
                        bundle.putSizeF(key, value)
                    }
                    else -> {
                        val valueCanonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueCanonicalName for key \"$key\""
                        )
                    }
                }
            }
        }
    }

    return bundle
}
