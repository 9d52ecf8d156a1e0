/*
 * Declares one setter per SVG prop, each taking the target View and the prop's value. Fill,
 * stroke, font, font size and weight, dash array and stroke width arrive as Dynamic, so their form
 * is left to the implementation. Matrices and prop lists arrive as ReadableArray, rules, caps,
 * joins and vector effect as int, and opacities, offsets and miter limit as float.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgViewDelegate extends ViewManagerWithGeneratedInterface {
   void setClipPath(View view, String value);

   void setClipRule(View view, int value);

   /**
    * Integer rather than int, so a null colour can be passed.
    */
   void setColor(View view, Integer value);

   void setDisplay(View view, String value);

   void setFill(View view, Dynamic value);

   void setFillOpacity(View view, float value);

   void setFillRule(View view, int value);

   void setFilter(View view, String value);

   void setFont(View view, Dynamic value);

   void setFontSize(View view, Dynamic value);

   void setFontWeight(View view, Dynamic value);

   void setMarkerEnd(View view, String value);

   void setMarkerMid(View view, String value);

   void setMarkerStart(View view, String value);

   void setMask(View view, String value);

   void setMatrix(View view, ReadableArray value);

   void setName(View view, String value);

   void setPointerEvents(View view, String value);

   void setPropList(View view, ReadableArray value);

   void setResponsible(View view, boolean value);

   void setStroke(View view, Dynamic value);

   void setStrokeDasharray(View view, Dynamic value);

   void setStrokeDashoffset(View view, float value);

   void setStrokeLinecap(View view, int value);

   void setStrokeLinejoin(View view, int value);

   void setStrokeMiterlimit(View view, float value);

   void setStrokeOpacity(View view, float value);

   void setStrokeWidth(View view, Dynamic value);

   void setVectorEffect(View view, int value);
}
