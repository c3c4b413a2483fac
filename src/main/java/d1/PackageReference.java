/*
 * Wraps a Java class as a declaration container for top-level declarations. The class is required
 * to be non-null on construction and is the only state. Equality, hash code and text all derive
 * from it, and toString notes that Kotlin reflection is not available.
 */
package d1;

import kotlin.jvm.internal.Intrinsics;

public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public PackageReference(Class jClass) {
        // Rejects a null class right away, so equals, hashCode and toString can dereference jClass
        // without their own null checks.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * equals and hashCode both depend only on jClass, which keeps them consistent when a PackageReference is used
     * as a key.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof PackageReference && Intrinsics.areEqual(this.jClass, ((PackageReference) other).jClass)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Class.toString prefixes the name with "class" or "interface", giving e.g. "class
        // java.lang.String (Kotlin reflection is not available)".
        builder.append(this.jClass.toString());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }
}
