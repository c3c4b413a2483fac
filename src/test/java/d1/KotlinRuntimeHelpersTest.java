/*
 * Exercises the d1 runtime helpers with small fixtures. Length is a one-argument Lambda,
 * ReadOnlyMap carries the read-only map marker, and Reference is a CallableReference whose owner
 * and top-level flag vary. The tests cover arity detection, the mutable-map cast and its
 * exception, the owner container a reference reports, and the text form of a lambda.
 */
package d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

import org.junit.Test;

public class KotlinRuntimeHelpersTest {

    static final class Length extends Lambda<Integer> implements Function1<String, Integer> {
        Length() {
            // The value passed to super is the arity Lambda stores and isFunctionOfArity compares
            // with, so 1 matches and 2 does not.
            super(1);
        }

        @Override
        public Integer invoke(String text) {
            return text.length();
        }
    }

    /**
     * The marker alone makes asMutableMap reject this map, while a plain HashMap passes through as
     * the same object.
     */
    static final class ReadOnlyMap extends HashMap<String, String> implements KMappedMarker {
    }

    static final class Reference extends CallableReference {
        Reference(Class owner, boolean isTopLevel) {
            // Passes a null receiver, a fixed name and signature, the owner and the top-level
            // flag. The tests call only getOwner, so the remaining members return fixed values.
            super(null, owner, "name", "name()V", isTopLevel);
        }

        public String getName() { return name; }
        public List getParameters() { return null; }
        public KType getReturnType() { return null; }
        public List getTypeParameters() { return null; }
        public KVisibility getVisibility() { return null; }
        public boolean isFinal() { return true; }
        public boolean isOpen() { return false; }
        public boolean isAbstract() { return false; }
        public boolean isSuspend() { return false; }
        public Object call(Object... args) { return null; }
        public Object callBy(Map args) { return null; }
        public List getAnnotations() { return null; }
    }

    @Test
    public void functionArityIsTold() {
        Function1<String, String> plain = text -> text;
        assertTrue(TypeIntrinsics.isFunctionOfArity(1, new Length()));
        assertFalse(TypeIntrinsics.isFunctionOfArity(2, new Length()));
        // A Java lambda is not a Lambda subclass, yet its arity of 1 is still recognized through
        // the Function1 interface it implements.
        assertTrue(TypeIntrinsics.isFunctionOfArity(1, plain));
        assertFalse(TypeIntrinsics.isFunctionOfArity(0, plain));
        assertFalse(TypeIntrinsics.isFunctionOfArity(1, "not a function"));
    }

    @Test
    public void asMutableMapRejectsReadOnlyMapsFromTheCaller() {
        Map<String, String> map = new HashMap<>();
        assertSame(map, TypeIntrinsics.asMutableMap(map));
        try {
            TypeIntrinsics.asMutableMap(new ReadOnlyMap());
            fail();
        } catch (ClassCastException e) {
            assertEquals(ReadOnlyMap.class.getName() + " cannot be cast to kotlin.collections.MutableMap", e.getMessage());
            // The first frame being this test class shows that frames inside the helper were
            // dropped, so the trace begins at the caller.
            assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void containersHoldTheOwnerClass() {
        assertSame(String.class, Reflection.getOrCreateKotlinClass(String.class).getJClass());
        ClassBasedDeclarationContainer topLevel = new Reference(String.class, true).getOwner();
        // A top-level reference reports a PackageReference, which equals a new one for the same
        // class because equals compares only jClass.
        assertEquals(new PackageReference(String.class), topLevel);
        assertEquals("class java.lang.String (Kotlin reflection is not available)", topLevel.toString());
        assertSame(String.class, new Reference(String.class, false).getOwner().getJClass());
        // A null owner yields a null container.
        assertNull(new Reference(null, false).getOwner());
    }

    @Test
    public void lambdaTextDropsThePackage() {
        // The function interface appears by its simple name, while the type arguments keep their
        // full class names.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());
    }
}
