/*
 * CoordinatorLayout child layout parameters that read their layout attributes from XML and create
 * the behavior named by layout_behavior through reflection. The behavior constructor is cached in
 * CoordinatorLayout's own per-thread map. That map, the default package and the constructor
 * parameter types are all read from CoordinatorLayout's private statics by
 * coordinatorLayoutStatic. The behavior is kept both in this class's field and in the superclass,
 * where CoordinatorLayout reads it. The blocked-interaction flags are read back through
 * didBlockInteraction.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class BehaviorLayoutParams extends CoordinatorLayout.LayoutParams {
   /**
    * Null when no behavior is named or the layout_behavior value is empty.
    */
   public CoordinatorLayout.Behavior behavior;
   public boolean behaviorResolved = false;
   public int gravity = 0;
   public int anchorGravity = 0;
   public int keyline = -1;
   public View anchorView;
   public View anchorDirectChild;
   public int anchorId = -1;
   public int insetEdge = 0;
   public int dodgeInsetEdges = 0;
   public int insetX;
   public int insetY;
   public final Rect insetsRect = new Rect();
   public boolean didBlockTouchInteraction;
   public boolean didBlockNestedScrollInteraction;
   public boolean didChangeAfterNestedScroll;

   public BehaviorLayoutParams(Context context, AttributeSet attrs) {
      // Wrapping attrs in MarginLayoutParams lets the superclass pick up the width, height and
      // margins given in XML.
      super(new ViewGroup.MarginLayoutParams(context, attrs));
      // The TypedArray is recycled once every attribute has been read, after the behavior is
      // built.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
      this.gravity = array.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
      this.anchorId = array.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
      this.anchorGravity = array.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
      // Stays -1 when no keyline is given.
      this.keyline = array.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
      this.insetEdge = array.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
      this.dodgeInsetEdges = array.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
      // True whenever the attribute is present, even if its value is empty and no behavior is
      // created.
      this.behaviorResolved = array.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
      if (this.behaviorResolved) {
         String name = array.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
         CoordinatorLayout.Behavior parsed = null;
         if (!TextUtils.isEmpty(name)) {
            // A leading dot is relative to the app package: ".Foo" in package a.b becomes
            // "a.b.Foo".
            if (name.startsWith(".")) {
               name = context.getPackageName() + name;
            } else if (name.indexOf(46) < 0) {
               // Names without a package are resolved against the default behavior package
               String defaultPackage = (String) coordinatorLayoutStatic("WIDGET_PACKAGE_NAME");
               // If the default package is empty, a bare name is used unchanged.
               if (!TextUtils.isEmpty(defaultPackage)) {
                  name = defaultPackage + '.' + name;
               }
            }

            try {
               // The cache is a ThreadLocal, so each thread fills its own name-to-constructor map.
               ThreadLocal cache = (ThreadLocal) coordinatorLayoutStatic("sConstructors");
               Map constructors = (Map) cache.get();
               if (constructors == null) {
                  constructors = new HashMap();
                  cache.set(constructors);
               }

               Constructor constructor = (Constructor) constructors.get(name);
               if (constructor == null) {
                  // The class is loaded without being initialized. It must declare a public
                  // constructor matching CoordinatorLayout's CONSTRUCTOR_PARAMS, which then receives context and
                  // attrs.
                  constructor = Class.forName(name, false, context.getClassLoader()).getConstructor((Class[]) coordinatorLayoutStatic("CONSTRUCTOR_PARAMS"));
                  constructor.setAccessible(true);
                  constructors.put(name, constructor);
               }

               // Each inflation creates a new behavior instance; only the constructor lookup is
               // reused.
               parsed = (CoordinatorLayout.Behavior) constructor.newInstance(context, attrs);
            } catch (Exception e) {
               // A missing class, a missing matching constructor or a throwing constructor all
               // surface as this RuntimeException naming the class.
               throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
         }

         this.behavior = parsed;
      }

      array.recycle();
      CoordinatorLayout.Behavior current = this.behavior;
      if (current != null) {
         // CoordinatorLayout reads the behavior from the super class, which attaches it.
         super.setBehavior(current);
      }
   }

   /**
    * These constructors copy only what the superclass takes; the fields declared here start at
    * their defaults.
    */
   public BehaviorLayoutParams(int width, int height) {
      super(width, height);
   }

   public BehaviorLayoutParams(BehaviorLayoutParams source) {
      super(source);
   }

   public BehaviorLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public BehaviorLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   /**
    * Type 0 reads the touch flag, type 1 the nested-scroll flag, and any other type gives false.
    */
   public final boolean didBlockInteraction(int type) {
      boolean blocked;
      if (type != 0) {
         if (type != 1) {
            blocked = false;
         } else {
            blocked = this.didBlockNestedScrollInteraction;
         }
      } else {
         blocked = this.didBlockTouchInteraction;
      }

      return blocked;
   }

   public final void setBehavior(CoordinatorLayout.Behavior behavior) {
      CoordinatorLayout.Behavior current = this.behavior;
      // Setting the same instance again does nothing, so it is never attached twice.
      if (current != behavior) {
         // The old behavior is detached before the new one is attached.
         // The super class does both, and keeps the behavior where CoordinatorLayout reads it.
         super.setBehavior(behavior);

         this.behavior = behavior;
         // Marked resolved even when null replaces an earlier behavior.
         this.behaviorResolved = true;

      }
   }

   // CoordinatorLayout's package-private statics: the default behaviour package, the behaviour
   // constructor's parameter types and the per-thread constructor cache.
   private static Object coordinatorLayoutStatic(String name) {
      try {
         // getDeclaredField finds private fields of CoordinatorLayout itself, and get(null) reads
         // them as statics.
         Field field = CoordinatorLayout.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(null);
      } catch (ReflectiveOperationException e) {
         // A field that is not present becomes an IllegalStateException.
         throw new IllegalStateException(e);
      }
   }
}
