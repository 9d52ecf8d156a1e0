// Stand-in for react-native-svg (its native views need React Native's runtime): the SVG view that a
// pattern brush draws.
package com.horcrux.svg;

public class PatternView {
}
