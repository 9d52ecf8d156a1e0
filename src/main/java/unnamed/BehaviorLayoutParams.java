package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * When attributes are absent, keyline and anchorId default to -1, and gravity, anchorGravity and
 * both inset edge fields default to 0.
 */
public final class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
   public zt2 behavior;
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
      super(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, s2a.b);
      this.gravity = array.getInteger(0, 0);
      this.anchorId = array.getResourceId(1, -1);
      this.anchorGravity = array.getInteger(2, 0);
      this.keyline = array.getInteger(6, -1);
      this.insetEdge = array.getInt(5, 0);
      this.dodgeInsetEdges = array.getInt(4, 0);
      // This becomes true whenever the attribute is present, even if its name is empty and
      // behavior stays null.
      this.behaviorResolved = array.hasValue(3);
      if (this.behaviorResolved) {
         String name = array.getString(3);
         zt2 parsed = null;
         if (!TextUtils.isEmpty(name)) {
            // Given package "com.example", ".MyBehavior" becomes "com.example.MyBehavior".
            if (name.startsWith(".")) {
               name = context.getPackageName() + name;
            } else if (name.indexOf(46) < 0) {
               // Names without a package are resolved against the default behavior package
               String defaultPackage = CoordinatorLayout.I0;
               if (!TextUtils.isEmpty(defaultPackage)) {
                  name = defaultPackage + '.' + name;
               }
            }

            try {
               // Constructors are cached per thread under the resolved name, so reflection runs
               // once per name per thread and no HashMap is shared between threads.
               ThreadLocal cache = CoordinatorLayout.K0;
               Map constructors = (Map) cache.get();
               if (constructors == null) {
                  constructors = new HashMap();
                  cache.set(constructors);
               }

               Constructor constructor = (Constructor) constructors.get(name);
               if (constructor == null) {
                  // The class is loaded without being initialized. It must declare a public
                  // constructor matching CoordinatorLayout.J0, which then receives context and
                  // attrs.
                  constructor = Class.forName(name, false, context.getClassLoader()).getConstructor(CoordinatorLayout.J0);
                  constructor.setAccessible(true);
                  constructors.put(name, constructor);
               }

               parsed = (zt2) constructor.newInstance(context, attrs);
            } catch (Exception e) {
               // Any lookup or construction failure ends construction here and never leaves a
               // partly set behavior.
               trb.h("Could not inflate Behavior subclass " + name, e);
               throw null;
            }
         }

         this.behavior = parsed;
      }

      // Recycled before the behavior is attached, since the array is not read after this point.
      array.recycle();
      zt2 current = this.behavior;
      if (current != null) {
         current.g(this);
      }
   }

   public BehaviorLayoutParams(int width, int height) {
      super(width, height);
   }

   /**
    * Only the size and margins are copied; behavior, anchors, gravities and insets keep their
    * defaults.
    */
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
    * Type 0 reads the touch flag and type 1 the nested-scroll flag; any other type returns false.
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

   public final void setBehavior(zt2 behavior) {
      zt2 current = this.behavior;
      // Setting the same instance again does nothing, so g is never called twice for it.
      if (current != behavior) {
         if (current != null) {
            // The old behavior is detached before the new one is attached.
            current.j();
         }

         this.behavior = behavior;
         // This stays true even when behavior is set to null.
         this.behaviorResolved = true;
         if (behavior != null) {
            behavior.g(this);
         }

      }
   }
}
