package d1;

import c1.p_2;

import java.util.Map;

public abstract class TypeIntrinsics {
    public static boolean b(int arity, Object obj) {
        boolean result;
        // Arity comes from d_2 when available, otherwise from the c1 types as 0, 1 or 2. Unknown
        // types give -1 and so never match.
        if (obj instanceof T0.a_2 && (obj instanceof d_2 ? ((d_2)obj).f() : (obj instanceof c1.a_2 ? 0 : (obj instanceof c1.l_2 ? 1 : (obj instanceof p_2 ? 2 : -1)))) == arity) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static Map asMutableMap(Object obj) {
        // e1.a_2 instances are rejected as mutable maps even if they also implement Map.
        if (obj instanceof e1.a_2) {
            throwCce(obj, "kotlin.collections.MutableMap");
            // throwCce never returns, so this line is never reached.
            throw null;
        } else {
            try {
                return (Map) obj;
            } catch (ClassCastException e) {
                e_2.f(e, TypeIntrinsics.class.getName());
                throw e;
            }
        }
    }

    public static void throwCce(Object obj, String str) {
        // A null obj is reported as "null" instead of causing a NullPointerException.
        String actualClassName = obj == null ? "null" : obj.getClass().getName();
        ClassCastException classCastException = new ClassCastException(actualClassName + " cannot be cast to " + str);
        e_2.f(classCastException, TypeIntrinsics.class.getName());
        throw classCastException;
    }
}
