// Stand-in for DivKit's DivSliderBinder.
package app.ui;

public class SliderBinder {}
