package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's base of the options of a thing drawn on the map.
 */
public abstract class OverlayOptions {
}
