package com.fenrario.wallpaper.peacockdulalwallpaper;

/**
 * Plain holder pairing a long timestamp with a settings reference.
 */
public class AdState {
    public long timestamp;
    public travestis settings;
}
