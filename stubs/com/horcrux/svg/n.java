// Stand-in for react-native-svg (its native views need React Native's runtime): the SVG view that a
// pattern brush draws, under the library's shrunk class name.
package com.horcrux.svg;

public class n {
}
