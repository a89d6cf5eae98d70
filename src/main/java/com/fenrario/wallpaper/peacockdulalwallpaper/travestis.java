/*
 * A plain holder with no methods: four String fields, five long fields and four numbered pairs of
 * String fields, all public, so callers set and read them directly; unset Strings stay null and
 * longs zero.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

public class travestis {

    public String tubs;
    public String anderson;
    public String fairy;
    public String sociology;
    public long amartya;
    public long horrible;
    public long adaptive;
    public long keyboards;
    public long slowing;

    public String trackback11;
    public String trackback12;

    public String trackback21;
    public String trackback22;

    public String trackback31;
    public String trackback32;

    public String trackback41;
    public String trackback42;
}
