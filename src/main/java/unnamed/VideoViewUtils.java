/*
 * Holds two Compose functions and three sizing helpers. Both Compose functions follow the
 * restart-group pattern: a bit word records per argument whether it changed, and the body is
 * skipped when nothing did. Defaults are filled in between startDefaults and endDefaults, and the
 * RestartScope gets a lambda holding the resolved arguments. ShowVideoOverlay shows a popup built
 * from DropdownMenuPositionProvider and DropdownMenuContent, and VideoPlayer forwards to
 * DropdownMenuItems.dropdownMenuItem. resolveDimension, getMaxHeight and getMaxWidth pick a size
 * from video or non-video data and round it up.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class VideoViewUtils {

   /**
    * Each argument owns a three-bit slot in dirty, starting at bit 1: visible at 0xe, onSuccess at
    * 0x70, contentScale at 0x380 and so on. The lower bit of a slot marks an argument compared as
    * unchanged, the upper bit one compared as changed, and both bits a defaulted one. Bit k of
    * default_bitmask asks for a default for the argument in slot k.
    */
   public static void ShowVideoOverlay(boolean visible, Function0 onSuccess, Modifier contentScale, long backgroundColor,
         ScrollState edgeShape, PopupProperties edgeColor, Shape edgeShadow, long edgeShadowColor, float tonalElevation,
         BorderStroke overlayBackground, Function2 overlayContent, ComposerApi composer, int changed, int default_bitmask) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1725609375);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedBoolean(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onSuccess) ? 32 : 16;
      }
      int scaleDefault = default_bitmask & 4;
      Modifier currentScale;
      if (scaleDefault != 0) {
         dirty |= 0x180;
         currentScale = contentScale;
      } else if ((changed & 0x180) == 0) {
         currentScale = contentScale;
         dirty |= composerImpl.changed(contentScale) ? 256 : 128;
      } else {
         currentScale = contentScale;
      }
      int backgroundColorDefault = default_bitmask & 8;
      if (backgroundColorDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedLong(backgroundColor) ? 2048 : 1024;
      }
      // edgeShape's slot is never compared: unless changed already fills it, it gets the lower bit
      // only.
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }
      PopupProperties currentEdgeColor;
      if ((0x30000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x20) == 0) {
            currentEdgeColor = edgeColor;
            if (composerImpl.changed(edgeColor)) {
               bits = 131072;
            } else {
               bits = 65536;
            }
         } else {
            currentEdgeColor = edgeColor;
            bits = 65536;
         }
         dirty |= bits;
      } else {
         currentEdgeColor = edgeColor;
      }
      if ((changed & 0x180000) == 0) {
         // A defaulted edgeShadow is not compared and counts as unchanged (524288), since its real
         // value is chosen further down.
         dirty |= (default_bitmask & 0x40) == 0 && composerImpl.changed(edgeShadow) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= (default_bitmask & 0x80) == 0 && composerImpl.changedLong(edgeShadowColor) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= 0x2000000;
      }
      if ((0x30000000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x200) == 0 && composerImpl.changedFloat(tonalElevation)) {
            bits = 536870912;
         } else {
            bits = 268435456;
         }
         dirty |= bits;
      }
      int overlayBackgroundDefault = default_bitmask & 0x400;
      // overlayBackground uses a second word, dirty1. 54 is 0x36: both bits of the low slot for a
      // defaulted overlayBackground, plus 0x30 for the next slot, which is set in every case.
      int dirty1 = overlayBackgroundDefault != 0 ? 54 : 0x30 | (composerImpl.changed(overlayBackground) ? 4 : 2);
      boolean matches = true;
      ScrollState currentEdgeShape;
      Shape currentEdgeShadow;
      BorderStroke currentBackground;
      // The second argument is false only when every slot in both words has its lower bit set and
      // bit 0 is clear, so no argument was compared as changed. For example, all slots at the
      // lower bit give dirty & 0x12492493 equal to 0x12492492 (306783378), which makes that test
      // false.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         composerImpl.startDefaults();
         int resolved;
         // When changed bit 0 is set and defaults are still valid, the caller's arguments are kept
         // as they are. In both branches resolved clears the slots of defaulted arguments, and
         // always those of edgeShape and 0xe000000, so those slots read as zero further on.
         if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            int masked = dirty & ~0xe000;
            if ((default_bitmask & 0x20) != 0) {
               masked = dirty & ~0x7e000;
            }
            if ((default_bitmask & 0x40) != 0) {
               masked &= ~0x380000;
            }
            if ((default_bitmask & 0x80) != 0) {
               masked &= 0xfe3fffff;
            }
            resolved = masked & 0xf1ffffff;
            if ((default_bitmask & 0x200) != 0) {
               resolved = masked & 0x81ffffff;
            }
            currentEdgeShape = edgeShape;
            currentEdgeShadow = edgeShadow;
            currentBackground = overlayBackground;
         } else {
            // Defaults branch: contentScale becomes Modifier.Companion, and a defaulted
            // backgroundColor is packed from two 0.0F halves, both with raw bits 0, giving 0L.
            currentScale = scaleDefault != 0 ? Modifier.Companion : currentScale;
            if (backgroundColorDefault != 0) {
               long highBits = Float.floatToRawIntBits(0.0F);
               backgroundColor = Float.floatToRawIntBits(0.0F) & 0xffffffffL | highBits << 32;
            }
            // edgeShape is replaced here by a scroll state remembered from position 0, whether or
            // not the caller passed one.
            currentEdgeShape = ScrollKt.rememberScrollState(0, composerImpl.composer, 0, 1);
            int masked = dirty & ~0xe000;
            if ((default_bitmask & 0x20) != 0) {
               currentEdgeColor = DropdownMenuDefaults.POPUP_PROPERTIES;
               masked = dirty & ~0x7e000;
            }
            if ((default_bitmask & 0x40) != 0) {
               currentEdgeShadow = MenuDefaults.INSTANCE.getShape(composerImpl.composer, 6);
               masked &= ~0x380000;
            } else {
               currentEdgeShadow = edgeShadow;
            }
            if ((default_bitmask & 0x80) != 0) {
               edgeShadowColor = MenuDefaults.INSTANCE.getContainerColor(composerImpl.composer, 6);
               masked &= 0xfe3fffff;
            }
            resolved = masked & 0xf1ffffff;
            if ((default_bitmask & 0x200) != 0) {
               tonalElevation = DropdownMenuDefaults.SHADOW_ELEVATION;
               resolved = masked & 0x81ffffff;
            }
            if (overlayBackgroundDefault != 0) {
               currentBackground = null;
            } else {
               currentBackground = overlayBackground;
            }
         }
         composerImpl.endDefaults();
         // The state object is made once, starting false, and reused on later passes.
         // rememberedValue() returning ComposerSlots.EMPTY means nothing has been stored yet.
         Object remembered = composerImpl.rememberedValue();
         Object empty = ComposerSlots.EMPTY;
         if (remembered == empty) {
            remembered = new MenuShownState(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
         }
         MenuShownState state = (MenuShownState)remembered;
         Boolean visibleValue = visible;
         // Y follows visible on every pass, but the popup stays while either X or Y is true, so it
         // can outlast visible turning false for as long as X holds true.
         state.Y.setValue(visibleValue);
         if (!(Boolean)state.X.getValue() && !(Boolean)state.Y.getValue()) {
            composerImpl.startReplaceGroup(1166904067);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1165885407);
            Density localValue = (Density)composerImpl.read(CompositionLocalsKt.getLocalDensity());
            // matches is always true, so the provider is rebuilt when backgroundColor's slot holds
            // 2048, the changed bit, when density differs from last time, or when none has been
            // stored. A defaulted backgroundColor has both bits, 0xc00, which is not 2048, so it
            // does not count.
            boolean invalid = ((resolved & 0x1c00) != 2048 ? false : matches) | composerImpl.changed(localValue);
            Object rememberedProvider = composerImpl.rememberedValue();
            if (invalid || rememberedProvider == empty) {
               rememberedProvider = new DropdownMenuPositionProvider(backgroundColor, localValue);
               composerImpl.updateRememberedValue(rememberedProvider);
            }
            DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider)rememberedProvider;
            // The flag word moves edgeColor's slot down 9 bits to 0x380 and keeps onSuccess at
            // 0x70, matching the popup's third and second arguments; for a changed edgeColor,
            // 0x20000 >> 9 is 0x100. 0xc00 marks the content lambda's slot with both bits.
            ComposePopup.popup(provider, onSuccess, currentEdgeColor, ComposableLambdas.create(-917492520, new DropdownMenuContent(currentScale, state, provider, currentEdgeShape, currentEdgeShadow, edgeShadowColor, tonalElevation, currentBackground, overlayContent), composerImpl), composerImpl,
                  resolved >> 9 & 0x380 | (resolved & 0x70 | 0xc00), 0);
            composerImpl.endGroup(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
         currentEdgeShape = edgeShape;
         currentEdgeShadow = edgeShadow;
         currentBackground = overlayBackground;
      }
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the values as resolved on this pass, defaults included,
         // along with the caller's original changed and default_bitmask.
         scope.setBlock(new DropdownMenuRecomposeLambda(visible, onSuccess, currentScale, backgroundColor, currentEdgeShape, currentEdgeColor, currentEdgeShadow, edgeShadowColor, tonalElevation, currentBackground, overlayContent, changed, default_bitmask));
      }
   }

   /**
    * Uses the same slot layout as ShowVideoOverlay, one three-bit slot per argument in order, from
    * contentDescription at 0xe to background at 0xe00000. Bit k of default_bitmask requests the
    * default for slot k, from modifier (4) to background (0x80).
    */
   public static void VideoPlayer(Function2 contentDescription, Function0 role, Modifier modifier, Function2 contentColor,
         Function2 videoUri, boolean nativeControls, MenuItemColors content, PaddingValues background, ComposerApi composer, int changed,
         int default_bitmask) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-532959117);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(contentDescription) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(role) ? 32 : 16;
      }
      int modifierDefault = default_bitmask & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int contentColorDefault = default_bitmask & 8;
      Function2 currentContentColor;
      if (contentColorDefault != 0) {
         dirty |= 0xc00;
         currentContentColor = contentColor;
      } else if ((changed & 0xc00) == 0) {
         currentContentColor = contentColor;
         dirty |= composerImpl.changedInstance(contentColor) ? 2048 : 1024;
      } else {
         currentContentColor = contentColor;
      }
      int videoUriDefault = default_bitmask & 0x10;
      Function2 currentVideoUri;
      if (videoUriDefault != 0) {
         dirty |= 0x6000;
         currentVideoUri = videoUri;
      } else if ((changed & 0x6000) == 0) {
         currentVideoUri = videoUri;
         dirty |= composerImpl.changedInstance(videoUri) ? 16384 : 8192;
      } else {
         currentVideoUri = videoUri;
      }
      int nativeControlsDefault = default_bitmask & 0x20;
      if (nativeControlsDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedBoolean(nativeControls) ? 131072 : 65536;
      }
      MenuItemColors currentContent;
      if ((0x180000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x40) == 0) {
            currentContent = content;
            if (composerImpl.changed(content)) {
               bits = 1048576;
            } else {
               bits = 524288;
            }
         } else {
            currentContent = content;
            bits = 524288;
         }
         dirty |= bits;
      } else {
         currentContent = content;
      }
      PaddingValues currentBackground;
      if ((0xc00000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x80) == 0) {
            currentBackground = background;
            if (composerImpl.changed(background)) {
               bits = 8388608;
            } else {
               bits = 4194304;
            }
         } else {
            currentBackground = background;
            bits = 4194304;
         }
         dirty |= bits;
      } else {
         currentBackground = background;
      }
      // Slot 0x6000000 is always marked with both bits, whatever changed holds.
      int resolved = dirty | 0x6000000;
      // 0x2492492 (38347922) is the lower bit of slots 0 to 8. The second argument is false only
      // when each of those is set and bit 0 is clear, so no argument was compared as changed.
      if (composerImpl.shouldExecute(resolved & 1, (resolved & 0x2492493) != 38347922)) {
         composerImpl.startDefaults();
         // The caller's arguments are kept when changed bit 0 is set and defaults are still valid.
         // In both branches only a defaulted content or background has its slot cleared.
         if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((default_bitmask & 0x40) != 0) {
               resolved &= ~0x380000;
            }
            if ((default_bitmask & 0x80) != 0) {
               resolved &= 0xfe3fffff;
            }
         } else {
            // Defaults: modifier Modifier.Companion, contentColor and videoUri null, nativeControls true,
            // content the theme's menu item colours, background DropdownMenuDefaults.ITEM_CONTENT_PADDING.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (contentColorDefault != 0) {
               currentContentColor = null;
            }
            if (videoUriDefault != 0) {
               currentVideoUri = null;
            }
            if (nativeControlsDefault != 0) {
               nativeControls = true;
            }
            if ((default_bitmask & 0x40) != 0) {
               currentContent = MenuDefaults.INSTANCE.itemColors(composerImpl.composer, 6);
               resolved &= ~0x380000;
            }
            if ((default_bitmask & 0x80) != 0) {
               PaddingValues defaultBackground = DropdownMenuDefaults.ITEM_CONTENT_PADDING;
               resolved = 0xfe3fffff & resolved;
               currentBackground = defaultBackground;
            }
         }
         composerImpl.endDefaults();
         // DropdownMenuItems.dropdownMenuItem takes the same arguments in the same order, so the slots pass through as they
         // are. The mask 0xffffffe drops bit 0 and every bit above 27.
         DropdownMenuItems.dropdownMenuItem(contentDescription, role, currentModifier, currentContentColor, currentVideoUri, nativeControls, currentContent, currentBackground, composerImpl, resolved & 0xffffffe);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // As in ShowVideoOverlay, the lambda captures the resolved values with the caller's
         // original changed and default_bitmask.
         scope.setBlock(new DropdownMenuItemRecomposeLambda(contentDescription, role, currentModifier, currentContentColor, currentVideoUri, nativeControls, currentContent, currentBackground, changed, default_bitmask));
      }
   }

   /**
    * Works out a width for spec. For video, raw is divided by the aspect ratio: raw 900 at ratio
    * 1.5 gives 600. Otherwise raw is divided by size.c when that is positive, else size.a is used,
    * and a positive size.b caps the result: raw 1000, c 2 and b 400 give 400. raw and the result
    * both pass through DisplayDensity.dpToPx, and a spec.b override may replace the result. The
    * value returned is DisplayDensity.pxToDp of it, rounded up.
    */
   public static float resolveDimension(MediaSizeSpec spec, MediaSizingData mediaData, float raw) {
      spec.getClass();
      mediaData.getClass();
      float expectedW;
      if (spec.a.b.equals("video")) {
         float ratio = mediaData.q().d;
         // 16:9 fallback when the ratio is not positive
         expectedW = raw / (!(ratio > 0.0F) ? 1.7777778F : ratio);
      } else {
         NonVideoSizing size = mediaData.g();
         float divisor = size.c;
         float candidate;
         if (divisor > 0.0F) {
            candidate = raw / divisor;
         } else {
            candidate = size.a;
         }
         expectedW = size.b;
         if (!(expectedW > 0.0F) || !(candidate > expectedW)) {
            expectedW = candidate;
         }
      }

      // The match window is DisplayDensity.dpToPx(2.0F) plus half a unit, on the same scale as originalW.
      float tolerance = DisplayDensity.dpToPx(2.0F) + 0.5F;
      // originalW only serves the override's match test; resizedW is the value kept unless spec.b
      // matches.
      float originalW = DisplayDensity.dpToPx(raw);
      float resizedW = DisplayDensity.dpToPx(expectedW);
      MediaWidthOverride s = spec.b;
      if (s != null) {
         float specificSize = s.b;
         // finite and non-negative
         if (Math.abs(specificSize) <= Float.MAX_VALUE && specificSize >= 0.0F) {
            float originalSize = s.c;
            // An originalSize of 0 accepts specificSize whatever raw is. Otherwise raw, scaled by
            // DisplayDensity.dpToPx, must lie within the tolerance of it.
            if (originalSize == 0.0F || Math.abs(originalSize - originalW) < tolerance) {
               // specificSize replaces the scaled value as it is, with no DisplayDensity.dpToPx
               // step, before the final DisplayDensity.pxToDp.
               resizedW = specificSize;
            }
         }
      }

      // Rounded up after DisplayDensity.pxToDp, so 799.2 becomes 800.
      return (float)Math.ceil(DisplayDensity.pxToDp(resizedW));
   }

   /**
    * Rounds up to a whole number q().b for a "video" spec and g().g otherwise, so 719.1 gives 720.
    */
   public static float getMaxHeight(MediaSizeSpec spec, MediaSizingData mediaData) {
      spec.getClass();
      mediaData.getClass();
      return (float)Math.ceil(spec.a.b.equals("video") ? mediaData.q().b : mediaData.g().g);
   }

   /**
    * Same as getMaxHeight, but reads q().a for video and g().f otherwise.
    */
   public static float getMaxWidth(MediaSizeSpec spec, MediaSizingData mediaData) {
      spec.getClass();
      mediaData.getClass();
      return (float)Math.ceil(spec.a.b.equals("video") ? mediaData.q().a : mediaData.g().f);
   }
}
