// Stand-in for DivKit's com.yandex.div2.Div (a layout element of the Yandex ads SDK's DivKit).
package com.yandex.div2;

public abstract class Div {}
