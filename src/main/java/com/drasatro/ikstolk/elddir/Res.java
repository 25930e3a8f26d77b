/*
 * Each static field is created once, when Res is first loaded, and holds a new instance of one
 * nested R class so its resource ids can be read through Res.
 */
package com.drasatro.ikstolk.elddir;

/**
 * 集中持有各个R资源类的实例。
 */
public class Res {

	// 以下不要修改
	public final static R.id id = new R.id();
	public final static R.anim anim = new R.anim();
	public final static R.array array = new R.array();
	public final static R.attr attr = new R.attr();
	public final static R.dimen dimen = new R.dimen();
	public final static R.drawable drawable = new R.drawable();
	public final static R.layout layout = new R.layout();
	public final static R.string string = new R.string();
	public final static R.style style = new R.style();
	public final static R.styleable styleable = new R.styleable();
	public final static R.menu menu = new R.menu();
	public static final R.color color = new R.color();
}
