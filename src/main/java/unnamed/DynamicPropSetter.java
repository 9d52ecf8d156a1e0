package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DynamicPropSetter extends ViewProp {
    public final Function2 setter;

    public DynamicPropSetter(String name, ArgumentType propType, Function2 setter) {
        super(name, propType);
        // These getClass() calls serve as null checks: a null argument throws NullPointerException
        // before anything is stored.
        name.getClass();
        setter.getClass();
        this.setter = setter;
        propType.type.reference.getClass();
    }

    @Override
    public final void set(Dynamic dynamic, View view, ModuleAppContext appContext) throws PropSetException {
        Object value;
        dynamic.getClass();
        view.getClass();
        appContext.getClass();
        try {
            Function2 setterFunction = this.setter;
            view.getClass();
            ArgumentType propType = this.type;
            appContext.getClass();
            TypeConverter converter = (TypeConverter) propType.converter.getValue();
            // The converter runs unless it reports isTrivial() as true for a value that is not a Dynamic.
            // In that case the value is passed to the setter as is.
            if (!((TypeConverter) propType.converter.getValue()).isTrivial() || dynamic instanceof Dynamic) {
                value = converter.convert(dynamic, appContext, false);
            } else {
                value = dynamic;
            }
            setterFunction.invoke(view, value);
        } catch (Throwable th) {
            // Errors are mapped the same way as in SuspendTask case 24, then wrapped in
            // PropSetException together with the prop's name and the view's class.
            CodedException codedException;
            if (th instanceof CodedException) {
                codedException = (CodedException) th;
            } else if (th instanceof UnspecifiedAndroidException) {
                codedException = new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((UnspecifiedAndroidException) th).getMessage(), ((UnspecifiedAndroidException) th).getCause());
            } else {
                codedException = new UnexpectedException(th);
            }
            Class<?> cls = view.getClass();
            KClass viewType = Reflection.getOrCreateKotlinClass(cls);
            throw new PropSetException(this.name, viewType, codedException);
        }
    }
}
