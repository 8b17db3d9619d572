/*
 * Lays out the start screen with one static method per size variant, writing positions and sizes
 * straight onto the views in the views map. Both variants place panframe and a 30*_scale panfooter
 * in the same way as the other screens. They give labtitle and labintro a 30*_scale margin on each
 * side and centre imvscheme and cmdstart horizontally, using the width each of those views already
 * has. Only horizontal placement is set for those four views, so their tops and heights keep
 * whatever they had. The first variant measures against _width and _height, and the second against
 * a centred 400 by 600 box scaled by _scale.
 */
package com.lanlavio.barcodechecker.designerscripts;

public class LS_main {
	
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // Only a width string is needed, because the vertical sizes use _height directly.
 final String WidthString = anywheresoftware.b4a.BA.NumberToString(_width * 1.0);
 
		 // panframe runs from the top to 30*_scale above the bottom, and panfooter fills that last
		 // 30*_scale.
		 views.get("panframe").vw.setLeft((int)(0d + (_width - 0) * 0));
		views.get("panframe").vw.setWidth((int)((_width - 0) - (0d + (_width - 0) * 0)));
		views.get("panframe").vw.setTop((int)(0d + (_height - 0) * 0));
		views.get("panframe").vw.setHeight((int)((_height * 1.0) - (30.0 * _scale) - 0.0));
		views.get("panfooter").vw.setLeft((int)(0d + (_width - 0) * 0));
		views.get("panfooter").vw.setWidth((int)((_width - 0) - (0d + (_width - 0) * 0)));
		views.get("panfooter").vw.setTop((int)((_height * 1.0) - (30.0 * _scale)));
		views.get("panfooter").vw.setHeight((int)((_height * 1.0) - ((_height * 1.0) - (30.0 * _scale))));
		// labtitle gets a 30*_scale margin on each side; with _width 480 and _scale 1.5 that gives
		// left 45 and width 390.
		views.get("labtitle").vw.setLeft((int)(30.0 * _scale));
		views.get("labtitle").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (30.0 * _scale) - (30.0 * _scale)));
		// Centring reads the view's current width through getWidth, so the view must already have
		// a size; getWidth()/2 is integer division, so a width of 201 gives 100 and a left of 240
		// - 100 = 140.
		views.get("imvscheme").vw.setLeft((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (views.get("imvscheme").vw.getWidth()/2)));
		views.get("labintro").vw.setLeft((int)(30.0 * _scale));
		views.get("labintro").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (30.0 * _scale) - (30.0 * _scale)));
		// cmdstart is centred the same way, using its own current width.
		views.get("cmdstart").vw.setLeft((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (views.get("cmdstart").vw.getWidth()/2)));
		// labhelp sits at top 0, 30*_scale high, with a width of 40 percent of the reference width
		// less 5*_scale.
		views.get("labhelp").vw.setLeft((int)(5.0 * _scale));
		views.get("labhelp").vw.setWidth((int)((0.4d * Double.parseDouble(WidthString) ) - (5.0 * _scale)));
		views.get("labhelp").vw.setTop(0);
		views.get("labhelp").vw.setHeight((int)((30.0 * _scale) - 0.0));
		
}
/**
 * Builds the same layout, but measured against a 400*_scale by 600*_scale box centred in the
 * available area.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 final String WidthString = anywheresoftware.b4a.BA.NumberToString(400.0 * _scale);
 
 final String HeightString = anywheresoftware.b4a.BA.NumberToString(600.0 * _scale);
 
		 // The left reduces to (_width - w)/2 and the width to w, so panframe and panfooter share
		 // the centred box's horizontal extent.
		 views.get("panframe").vw.setLeft((int)((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - ((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5))));
		views.get("panframe").vw.setWidth((int)(((0d + (_width - Double.parseDouble(WidthString) ) * 0.5) + Double.parseDouble(WidthString) ) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5)));
		views.get("panframe").vw.setTop((int)((0d + (_height - Double.parseDouble(HeightString) ) * 1.0) - ((0d + (_height - Double.parseDouble(HeightString) ) * 1.0) - (0d + (_height - Double.parseDouble(HeightString) ) * 0.5))));
		// panframe is h minus the 30*_scale footer, and the footer takes the bottom 30*_scale of
		// the box.
		views.get("panframe").vw.setHeight((int)(((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) ) - (30.0 * _scale) - ((0d + (_height - Double.parseDouble(HeightString) ) * 0.5))));
		views.get("panfooter").vw.setLeft((int)((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - ((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5))));
		views.get("panfooter").vw.setWidth((int)(((0d + (_width - Double.parseDouble(WidthString) ) * 0.5) + Double.parseDouble(WidthString) ) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5)));
		views.get("panfooter").vw.setTop((int)((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) - (30.0 * _scale)));
		views.get("panfooter").vw.setHeight((int)(((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) ) - ((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) - (30.0 * _scale))));
		// The margins are taken against w; with _scale 2, labtitle gets left 60 and width 800 -
		// 120 = 680.
		views.get("labtitle").vw.setLeft((int)(30.0 * _scale));
		views.get("labtitle").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (30.0 * _scale) - (30.0 * _scale)));
		// imvscheme is centred on w/2, which is 400 when _scale is 2, rather than on the middle of
		// the full _width.
		views.get("imvscheme").vw.setLeft((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (views.get("imvscheme").vw.getWidth()/2)));
		views.get("labintro").vw.setLeft((int)(30.0 * _scale));
		views.get("labintro").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (30.0 * _scale) - (30.0 * _scale)));
		views.get("cmdstart").vw.setLeft((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (views.get("cmdstart").vw.getWidth()/2)));
		views.get("labhelp").vw.setLeft((int)(5.0 * _scale));
		views.get("labhelp").vw.setWidth((int)((0.4d * Double.parseDouble(WidthString) ) - (5.0 * _scale)));
		views.get("labhelp").vw.setTop(0);
		views.get("labhelp").vw.setHeight((int)((30.0 * _scale) - 0.0));
		
}
}
