package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class VideoViewUtils {

   public static void ShowVideoOverlay(boolean visible, Invokable onSuccess, qb8 contentScale, long backgroundColor,
         aab edgeShape, jo9 edgeColor, job edgeShadow, long edgeShadowColor, float tonalElevation,
         z51 overlayBackground, xi2 overlayContent, ok2 composer, int changed, int default_bitmask) {
      bi5 composerImpl = (bi5)composer;
      composerImpl.b0(1725609375);
      // Each argument owns a three-bit slot in changed/dirty starting at bit 1 + 3 * index (masks
      // 6, 0x30, 0x180, 0xc00...). A true composer check sets the slot's middle bit (4, 32, 256),
      // a false one its low bit (2, 16, 128). A defaulted argument sets both low bits, e.g. 0x180
      // for slot 2.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.g(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.h(onSuccess) ? 32 : 16;
      }
      int scaleDefault = default_bitmask & 4;
      qb8 currentScale;
      if (scaleDefault != 0) {
         dirty |= 0x180;
         currentScale = contentScale;
      } else if ((changed & 0x180) == 0) {
         currentScale = contentScale;
         dirty |= composerImpl.f(contentScale) ? 256 : 128;
      } else {
         currentScale = contentScale;
      }
      int backgroundColorDefault = default_bitmask & 8;
      if (backgroundColorDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.e(backgroundColor) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // Slot 4 is marked without comparing edgeShape. Its bits are cleared with ~0xe000 before
         // use.
         dirty |= 0x2000;
      }
      jo9 currentEdgeColor;
      if ((0x30000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x20) == 0) {
            currentEdgeColor = edgeColor;
            if (composerImpl.f(edgeColor)) {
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
         dirty |= (default_bitmask & 0x40) == 0 && composerImpl.f(edgeShadow) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= (default_bitmask & 0x80) == 0 && composerImpl.e(edgeShadowColor) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         // Slot 8 is marked without any comparison and cleared by the 0xf1ffffff mask below.
         dirty |= 0x2000000;
      }
      if ((0x30000000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x200) == 0 && composerImpl.c(tonalElevation)) {
            bits = 536870912;
         } else {
            bits = 268435456;
         }
         dirty |= bits;
      }
      int overlayBackgroundDefault = default_bitmask & 0x400;
      // 54 is 0x30 | 6. In dirty1, overlayContent's slot always holds 0x30, and a defaulted
      // overlayBackground fills both low bits of slot 0.
      int dirty1 = overlayBackgroundDefault != 0 ? 54 : 0x30 | (composerImpl.f(overlayBackground) ? 4 : 2);
      boolean matches = true;
      aab currentEdgeShape;
      job currentEdgeShadow;
      z51 currentBackground;
      // The body is skipped only when bit 0 is clear and every slot 0-9 has its low bit without
      // its middle bit: dirty & 0x12492493 must equal 0x12492492 (306783378). dirty1 is tested the
      // same way, 0x13 against 0x12.
      if (composerImpl.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         composerImpl.V();
         int resolved;
         // With bit 0 of changed set and y() false, the caller's values are kept. Otherwise every
         // defaulted argument gets its default below.
         if ((changed & 1) != 0 && !composerImpl.y()) {
            composerImpl.T();
            // Defaulted slots are cleared from resolved: ~0xe000 is slot 4, ~0x7e000 slots 4-5,
            // ~0x380000 slot 6, 0xfe3fffff slot 7, 0xf1ffffff slot 8, 0x81ffffff slots 8-9.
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
            currentScale = scaleDefault != 0 ? nb8.x : currentScale;
            if (backgroundColorDefault != 0) {
               // Packs two 0.0F floats into one long, high word then low word.
               // floatToRawIntBits(+0.0F) is 0, so the result is 0L.
               long highBits = Float.floatToRawIntBits(0.0F);
               backgroundColor = Float.floatToRawIntBits(0.0F) & 0xffffffffL | highBits << 32;
            }
            currentEdgeShape = xqf.c(composerImpl);
            int masked = dirty & ~0xe000;
            if ((default_bitmask & 0x20) != 0) {
               currentEdgeColor = t58.a;
               masked = dirty & ~0x7e000;
            }
            if ((default_bitmask & 0x40) != 0) {
               jo9 defaultShape = t58.a;
               currentEdgeShadow = epb.c(composerImpl, 4);
               masked &= ~0x380000;
            } else {
               currentEdgeShadow = edgeShadow;
            }
            if ((default_bitmask & 0x80) != 0) {
               jo9 defaultShape = t58.a;
               edgeShadowColor = we2.e(composerImpl, 36);
               masked &= 0xfe3fffff;
            }
            jo9 defaultShape = t58.a;
            resolved = masked & 0xf1ffffff;
            if ((default_bitmask & 0x200) != 0) {
               tonalElevation = t58.b;
               resolved = masked & 0x81ffffff;
            }
            if (overlayBackgroundDefault != 0) {
               currentBackground = null;
            } else {
               currentBackground = overlayBackground;
            }
         }
         composerImpl.r();
         // The state object is made once, starting false, and reused on later passes. L()
         // returning nk2.a means nothing has been stored yet.
         Object remembered = composerImpl.L();
         evg empty = nk2.a;
         if (remembered == empty) {
            remembered = new fi8(Boolean.FALSE);
            composerImpl.j0(remembered);
         }
         fi8 state = (fi8)remembered;
         Boolean visibleValue = visible;
         // Y follows visible on every pass. The overlay stays while either X or Y is true, so X
         // can keep it shown after visible turns false.
         state.Y.setValue(visibleValue);
         if (!(Boolean)state.X.getValue() && !(Boolean)state.Y.getValue()) {
            // Each branch opens its own group key, so switching branches replaces the content
            // rather than reusing it.
            composerImpl.Z(1166904067);
            composerImpl.q(false);
         } else {
            composerImpl.Z(1165885407);
            km3 localValue = (km3)composerImpl.j(xl2.h);
            // (resolved & 0x1c00) == 2048 means backgroundColor's slot holds only its middle bit.
            // So the provider is rebuilt when that check was true, when localValue changes, or
            // when nothing is stored.
            boolean invalid = ((resolved & 0x1c00) != 2048 ? false : matches) | composerImpl.f(localValue);
            Object rememberedProvider = composerImpl.L();
            if (invalid || rememberedProvider == empty) {
               rememberedProvider = new q24(backgroundColor, localValue);
               composerImpl.j0(rememberedProvider);
            }
            q24 provider = (q24)rememberedProvider;
            // resolved >> 9 & 0x380 moves edgeColor's slot (bits 16-18) to bits 7-9, the third
            // argument's slot. & 0x70 keeps onSuccess in slot 1, and 0xc00 fills slot 3 for the
            // lambda.
            ml.a(provider, onSuccess, currentEdgeColor, nlg.d(-917492520, new hk(currentScale, state, provider, currentEdgeShape, currentEdgeShadow, edgeShadowColor, tonalElevation, currentBackground, overlayContent), composerImpl), composerImpl,
                  resolved >> 9 & 0x380 | (resolved & 0x70 | 0xc00), 0);
            composerImpl.q(false);
         }
      } else {
         composerImpl.T();
         currentEdgeShape = edgeShape;
         currentEdgeShadow = edgeShadow;
         currentBackground = overlayBackground;
      }
      kga scope = composerImpl.s();
      if (scope != null) {
         // The restart lambda keeps the resolved values together with the original changed and
         // default_bitmask, so a later pass repeats this call with the same inputs.
         scope.d = new ik(visible, onSuccess, currentScale, backgroundColor, currentEdgeShape, currentEdgeColor, currentEdgeShadow, edgeShadowColor, tonalElevation, currentBackground, overlayContent, changed, default_bitmask);
      }
   }

   public static void VideoPlayer(xi2 contentDescription, Invokable role, qb8 modifier, Function2 contentColor,
         Function2 videoUri, boolean nativeControls, v58 content, j79 background, ok2 composer, int changed,
         int default_bitmask) {
      bi5 composerImpl = (bi5)composer;
      composerImpl.b0(-532959117);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.h(contentDescription) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.h(role) ? 32 : 16;
      }
      int modifierDefault = default_bitmask & 4;
      qb8 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.f(modifier) ? 256 : 128;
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
         dirty |= composerImpl.h(contentColor) ? 2048 : 1024;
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
         dirty |= composerImpl.h(videoUri) ? 16384 : 8192;
      } else {
         currentVideoUri = videoUri;
      }
      int nativeControlsDefault = default_bitmask & 0x20;
      if (nativeControlsDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.g(nativeControls) ? 131072 : 65536;
      }
      v58 currentContent;
      if ((0x180000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x40) == 0) {
            currentContent = content;
            if (composerImpl.f(content)) {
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
      j79 currentBackground;
      if ((0xc00000 & changed) == 0) {
         int bits;
         if ((default_bitmask & 0x80) == 0) {
            currentBackground = background;
            if (composerImpl.f(background)) {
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
      // Slot 8 always gets both low bits here, so it never forces the body to run.
      int resolved = dirty | 0x6000000;
      // Runs the body unless bit 0 is clear and slots 0-8 all have only their low bit: resolved &
      // 0x2492493 equal to 0x2492492 (38347922).
      if (composerImpl.Q(resolved & 1, (resolved & 0x2492493) != 38347922)) {
         composerImpl.V();
         if ((changed & 1) != 0 && !composerImpl.y()) {
            composerImpl.T();
            if ((default_bitmask & 0x40) != 0) {
               resolved &= ~0x380000;
            }
            if ((default_bitmask & 0x80) != 0) {
               resolved &= 0xfe3fffff;
            }
         } else {
            // Defaults: modifier nb8.x, contentColor and videoUri null, nativeControls true,
            // content from t58.a applied to a local value, background t58.c.
            currentModifier = modifierDefault != 0 ? nb8.x : currentModifier;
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
               jo9 defaultShape = t58.a;
               currentContent = t58.a(((ax7)composerImpl.j(cx7.b)).a);
               resolved &= ~0x380000;
            }
            if ((default_bitmask & 0x80) != 0) {
               l79 defaultBackground = t58.c;
               resolved = 0xfe3fffff & resolved;
               currentBackground = defaultBackground;
            }
         }
         composerImpl.r();
         // d68.b takes the same arguments in the same order, so the slots pass through as they
         // are. The mask 0xffffffe drops bit 0 and every bit above 27.
         d68.b(contentDescription, role, currentModifier, currentContentColor, currentVideoUri, nativeControls, currentContent, currentBackground, composerImpl, resolved & 0xffffffe);
      } else {
         composerImpl.T();
      }
      kga scope = composerImpl.s();
      if (scope != null) {
         scope.d = new jk(contentDescription, role, currentModifier, currentContentColor, currentVideoUri, nativeControls, currentContent, currentBackground, changed, default_bitmask);
      }
   }

   /**
    * Picks a width. For video it is raw divided by the aspect ratio. For other media it is raw
    * scaled by size.c and capped at size.b. A matching spec.b size replaces either, and the result
    * is rounded up.
    */
   public static float resolveDimension(h38 spec, kmc mediaData, float raw) {
      spec.getClass();
      mediaData.getClass();
      float expectedW;
      if (spec.a.b.equals("video")) {
         float ratio = mediaData.q().d;
         // 16:9 fallback when the ratio is not positive
         expectedW = raw / (!(ratio > 0.0F) ? 1.7777778F : ratio);
      } else {
         ja6 size = mediaData.g();
         float divisor = size.c;
         float candidate;
         // A divisor that is not positive gives size.a instead of a division. The size.b cap
         // applies only when size.b is positive. Example: raw 1920, c 2, b 800 gives candidate 960
         // and width 800.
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

      // The match window is uag.b(2.0F) plus half a unit, on the same uag.b scale as originalW.
      float tolerance = uag.b(2.0F) + 0.5F;
      float originalW = uag.b(raw);
      float resizedW = uag.b(expectedW);
      s08 s = spec.b;
      if (s != null) {
         float specificSize = s.b;
         // finite and non-negative
         if (Math.abs(specificSize) <= Float.MAX_VALUE && specificSize >= 0.0F) {
            float originalSize = s.c;
            // An originalSize of 0 accepts specificSize whatever raw is. Otherwise raw, scaled by
            // uag.b, must lie within the tolerance of it.
            if (originalSize == 0.0F || Math.abs(originalSize - originalW) < tolerance) {
               resizedW = specificSize;
            }
         }
      }

      // Rounded up after uag.c, so 799.2 becomes 800.
      return (float)Math.ceil(uag.c(resizedW));
   }

   public static float getMaxHeight(h38 spec, kmc mediaData) {
      spec.getClass();
      mediaData.getClass();
      // Video takes q().b, other media g().g. Both are rounded up, and getMaxWidth uses the
      // matching a and f fields.
      return (float)Math.ceil(spec.a.b.equals("video") ? mediaData.q().b : mediaData.g().g);
   }

   public static float getMaxWidth(h38 spec, kmc mediaData) {
      spec.getClass();
      mediaData.getClass();
      return (float)Math.ceil(spec.a.b.equals("video") ? mediaData.q().a : mediaData.g().f);
   }
}
