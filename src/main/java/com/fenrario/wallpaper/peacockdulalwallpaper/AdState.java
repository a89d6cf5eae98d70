package com.fenrario.wallpaper.peacockdulalwallpaper;

/**
 * Plain holder pairing a long timestamp with a handler reference.
 */
public class AdState {
    public long timestamp;
    public travestis handler;
}
