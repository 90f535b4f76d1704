package v6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under the name the shrunk code calls it by. */
public final class p {
    private p() {
    }

    /** The KClass of a Java class (Reflection.getOrCreateKotlinClass). */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
