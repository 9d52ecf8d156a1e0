// Stand-in for React Native (which can't run here): the marker of a view manager's generated
// props interface.
package com.facebook.react.uimanager;

public interface ViewManagerWithGeneratedInterface {
}
