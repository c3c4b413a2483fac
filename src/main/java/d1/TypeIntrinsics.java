package d1;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public abstract class TypeIntrinsics {
    public static boolean isFunctionOfArity(int arity, Object obj) {
        boolean result;
        // Arity comes from FunctionBase when available, otherwise from the Function0/1/2 types as 0, 1 or 2.
        // Unknown types give -1 and so never match.
        if (obj instanceof Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : (obj instanceof Function0 ? 0 : (obj instanceof Function1 ? 1 : (obj instanceof Function2 ? 2 : -1)))) == arity) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static Map asMutableMap(Object obj) {
        // KMappedMarker instances are rejected as mutable maps even if they also implement Map.
        if (obj instanceof KMappedMarker) {
            throwCce(obj, "kotlin.collections.MutableMap");
            // throwCce never returns, so this line is never reached.
            throw null;
        } else {
            try {
                return (Map) obj;
            } catch (ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
                throw e;
            }
        }
    }

    public static void throwCce(Object obj, String str) {
        // A null obj is reported as "null" instead of causing a NullPointerException.
        String actualClassName = obj == null ? "null" : obj.getClass().getName();
        ClassCastException classCastException = new ClassCastException(actualClassName + " cannot be cast to " + str);
        Intrinsics.sanitizeStackTrace(classCastException, TypeIntrinsics.class.getName());
        throw classCastException;
    }
}
