/*
 * Lays out the settings screen with one static method per size variant, setting each view's
 * position and size directly. There is no footer on this screen: panframe covers the whole area in
 * the first variant and a centred 400 by 600 box scaled by _scale in the second. The three
 * checkboxes start 10*_scale from the left, labinnerdoor starts at 50*_scale and labuid at 0. Each
 * of these views is widened to end exactly at the reference width, so none has a right margin, and
 * only left and width are set for them.
 */
package com.lanlavio.barcodechecker.designerscripts;

public class LS_settings {
	
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		 // panframe fills the whole _width by _height area.
		 views.get("panframe").vw.setLeft((int)(0d + (_width - 0) * 0));
		views.get("panframe").vw.setWidth((int)((_width - 0) - (0d + (_width - 0) * 0)));
		views.get("panframe").vw.setTop((int)(0d + (_height - 0) * 0));
		views.get("panframe").vw.setHeight((int)((_height - 0) - (0d + (_height - 0) * 0)));
 // This width string is parsed back for every width below; no height string exists because only
 // horizontal placement follows.
 final String WidthString = anywheresoftware.b4a.BA.NumberToString(_width * 1.0);
 
		// With _width 480 and _scale 1.5, each checkbox gets left 15 and width 465, so its right
		// edge lands at 480.
		views.get("chkbluetooth").vw.setLeft((int)(10.0 * _scale));
		views.get("chkbluetooth").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		views.get("chkinnerdoor").vw.setLeft((int)(10.0 * _scale));
		views.get("chkinnerdoor").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		// labinnerdoor is indented to 50*_scale, giving left 75 and width 405 for the same
		// numbers.
		views.get("labinnerdoor").vw.setLeft((int)(50.0 * _scale));
		views.get("labinnerdoor").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (50.0 * _scale)));
		views.get("chkprintworddocument").vw.setLeft((int)(10.0 * _scale));
		views.get("chkprintworddocument").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		// labuid spans the full reference width from 0.
		views.get("labuid").vw.setLeft(0);
		views.get("labuid").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - 0.0));
		
}
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // The box is computed inline: _width 1600, _height 2560 and _scale 2 give left 400, width 800,
 // top 680 and height 1200; an area narrower than 400*_scale gives a negative left.
 views.get("panframe").vw.setLeft((int)((_width * 1.0 - (400.0 * _scale)) / 2.0));
		views.get("panframe").vw.setWidth((int)(((_width * 1.0 - (400.0 * _scale)) / 2.0) + (400.0 * _scale) - ((_width * 1.0 - (400.0 * _scale)) / 2.0)));
		views.get("panframe").vw.setTop((int)((_height * 1.0 - (600.0 * _scale)) / 2.0));
		views.get("panframe").vw.setHeight((int)(((_height * 1.0 - (600.0 * _scale)) / 2.0) + (600.0 * _scale) - ((_height * 1.0 - (600.0 * _scale)) / 2.0)));
		 // The children are sized against the 400*_scale box width, so they end at its right edge
		 // rather than at the right edge of the full area.
		 final String WidthString = anywheresoftware.b4a.BA.NumberToString(400.0 * _scale);
 
		views.get("chkbluetooth").vw.setLeft((int)(10.0 * _scale));
		views.get("chkbluetooth").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		views.get("chkinnerdoor").vw.setLeft((int)(10.0 * _scale));
		views.get("chkinnerdoor").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		views.get("labinnerdoor").vw.setLeft((int)(50.0 * _scale));
		views.get("labinnerdoor").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (50.0 * _scale)));
		views.get("chkprintworddocument").vw.setLeft((int)(10.0 * _scale));
		views.get("chkprintworddocument").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale)));
		views.get("labuid").vw.setLeft(0);
		views.get("labuid").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - 0.0));
		
}
}
