package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DynamicPropSetter extends dt {
    public final Function2 setter;

    public DynamicPropSetter(String name, ArgumentType viewManager, Function2 setter) {
        super(name, viewManager);
        // These getClass() calls serve as null checks: a null argument throws NullPointerException
        // before anything is stored.
        name.getClass();
        setter.getClass();
        this.setter = setter;
        viewManager.a.a.getClass();
    }

    @Override
    public final void b(Dynamic dynamic, View view, ModuleAppContext appContext) throws iz {
        Object value;
        dynamic.getClass();
        view.getClass();
        appContext.getClass();
        try {
            Function2 setterFunction = this.setter;
            view.getClass();
            ArgumentType propType = this.b;
            appContext.getClass();
            xkd converter = (xkd) propType.c.getValue();
            // The converter runs unless it reports b() as true for a value that is not a Dynamic.
            // In that case the value is passed to the setter as is.
            if (!((xkd) propType.c.getValue()).b() || dynamic instanceof Dynamic) {
                value = converter.a(dynamic, appContext, false);
            } else {
                value = dynamic;
            }
            setterFunction.invoke(view, value);
        } catch (Throwable th) {
            // Errors are mapped the same way as in SuspendTask case 24, then wrapped in iz
            // together with this.a and the view's class.
            CodedException codedException;
            if (th instanceof CodedException) {
                codedException = (CodedException) th;
            } else if (th instanceof yc3) {
                codedException = new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((yc3) th).getMessage(), ((yc3) th).getCause());
            } else {
                codedException = new UnexpectedException(th);
            }
            Class<?> cls = view.getClass();
            KClass viewType = Reflection.getOrCreateKotlinClass(cls);
            throw new iz(this.a, viewType, codedException);
        }
    }
}
