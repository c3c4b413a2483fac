package d1;

public abstract class Reflection {
   public static final l_2 factory;

   static {
      l_2 factory2 = null;
      try {
         // Full reflection is used only if this class loads and instantiates. Any of the caught
         // failures falls back to a plain l_2.
         factory2 = (l_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException ignored) {
      } catch (ClassNotFoundException ignored) {
      } catch (InstantiationException ignored) {
      } catch (IllegalAccessException ignored) {
      }
      factory = factory2 != null ? factory2 : new l_2();
   }

   public static c a(Class jClass) {
      factory.getClass();
      return (new c(jClass));
   }
}
