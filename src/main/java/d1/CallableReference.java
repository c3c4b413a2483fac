/*
 * Abstract KCallable base that keeps the receiver, owner class, name, signature and top-level flag
 * fixed at construction. getOwner maps the owner class to a declaration container: a
 * PackageReference for top-level declarations, a ClassReference from Reflection otherwise, or null
 * when there is no owner. The reflected field is transient, so serialization skips it and it is
 * null after deserialization.
 */
package d1;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
   public transient KCallable reflected;
   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;

   public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.isTopLevel = isTopLevel;
   }

   /**
    * Returns null when there is no owner. Top-level owners are wrapped in PackageReference, and
    * others go through Reflection.getOrCreateKotlinClass.
    */
   public final ClassBasedDeclarationContainer getOwner() {
      ClassBasedDeclarationContainer container;
      if (this.owner == null) {
         container = null;
      } else if (this.isTopLevel) {
         // The call result is discarded; reading Reflection.factory triggers Reflection's static
         // initialiser before the wrapper is built.
         Reflection.factory.getClass();
         container = new PackageReference(owner);
      } else {
         container = Reflection.getOrCreateKotlinClass(owner);
      }

      return container;
   }

}
