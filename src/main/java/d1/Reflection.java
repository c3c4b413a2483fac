package d1;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
   public static final ReflectionFactory factory;

   static {
      ReflectionFactory factory2 = null;
      try {
         // Full reflection is used only if this class loads and instantiates. Any of the caught
         // failures falls back to a plain ReflectionFactory.
         factory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException ignored) {
      } catch (ClassNotFoundException ignored) {
      } catch (InstantiationException ignored) {
      } catch (IllegalAccessException ignored) {
      }
      factory = factory2 != null ? factory2 : new ReflectionFactory();
   }

   public static ClassReference getOrCreateKotlinClass(Class jClass) {
      factory.getClass();
      return new ClassReference(jClass);
   }
}
