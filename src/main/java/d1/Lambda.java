/*
 * Abstract function base whose arity is fixed at construction and reported by getArity. toString
 * renders the first generic interface of the runtime class as text, without the
 * "kotlin.jvm.functions." package prefix.
 */
package d1;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
   public final int arity;

   public Lambda(int arity) {
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      Reflection.factory.getClass();
      String lambda = this.getClass().getGenericInterfaces()[0].toString();
      if (lambda.startsWith("kotlin.jvm.functions.")) {
         // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<...>"
         // becomes "Function1<...>".
         lambda = lambda.substring(21);
      }

      Intrinsics.checkNotNullExpressionValue(lambda, "renderLambdaToString(...)");
      return lambda;
   }
}
