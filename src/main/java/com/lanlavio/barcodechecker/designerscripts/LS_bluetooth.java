/*
 * Positions the views of one screen by setting absolute left, top, width and height, with one
 * static method per size variant. Each method receives the views map keyed by view name plus the
 * available _width, _height and _scale. Both variants split the area into panframe and a 30*_scale
 * panfooter strip along the bottom. They place two buttons side by side above the footer, fill the
 * space above the buttons with labinstruction, and put labhelp in a 30*_scale strip at top 0. The
 * first variant measures against the full _width and _height, while the second measures against a
 * 400 by 600 box scaled by _scale and centred in the area.
 */
package com.lanlavio.barcodechecker.designerscripts;

public class LS_bluetooth {
	
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // The reference sizes are stored as strings and parsed back with Double.parseDouble at each use,
 // so in this variant they stand for _width and _height.
 final String WidthString = anywheresoftware.b4a.BA.NumberToString(_width * 1.0);
 
 final String HeightString = anywheresoftware.b4a.BA.NumberToString(_height * 1.0);
 
		 // panframe starts at 0,0, spans the full width and stops 30*_scale above the bottom so
		 // the footer fits below it; with _height 800 and _scale 1.5 its height is 755.
		 views.get("panframe").vw.setLeft((int)(0d + (_width - 0) * 0));
		views.get("panframe").vw.setWidth((int)((_width - 0) - (0d + (_width - 0) * 0)));
		views.get("panframe").vw.setTop((int)(0d + (_height - 0) * 0));
		views.get("panframe").vw.setHeight((int)((_height * 1.0) - (30.0 * _scale) - 0.0));
		views.get("panfooter").vw.setLeft((int)(0d + (_width - 0) * 0));
		views.get("panfooter").vw.setWidth((int)((_width - 0) - (0d + (_width - 0) * 0)));
		// The footer starts where panframe ends, and its height reduces to 30*_scale, for example
		// 800 - 755 = 45.
		views.get("panfooter").vw.setTop((int)((_height * 1.0) - (30.0 * _scale)));
		views.get("panfooter").vw.setHeight((int)((_height * 1.0) - ((_height * 1.0) - (30.0 * _scale))));
 // The two buttons split the width at the midpoint, with a 10*_scale outer margin and 5*_scale on
 // each side of the middle; with _width 480 and _scale 1.5, cmdbtsettings gets left 15 and width
 // 217 after 217.5 is truncated.
 views.get("cmdbtsettings").vw.setLeft((int)(10.0 * _scale));
		 views.get("cmdbtsettings").vw.setWidth((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (5.0 * _scale) - (10.0 * _scale)));
		{
// The braces scope viewLeft to this view; here cmdselectscanner starts at 247.5, truncated to 247,
// and ends 15 from the right edge.
final double viewLeft = (((double)Double.parseDouble(WidthString) ) / 2d) + (5.0 * _scale);
 views.get("cmdselectscanner").vw.setLeft((int)(viewLeft));
		 views.get("cmdselectscanner").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale) - (viewLeft)));
		}
;
 // Both buttons share the top H - 130*_scale, and their height reduces to 80*_scale, so their
 // bottom sits 20*_scale above the footer; 800 and 1.5 give top 605 and height 120.
 views.get("cmdbtsettings").vw.setTop((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale)));
		 views.get("cmdbtsettings").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (20.0 * _scale) - (((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale))));
		views.get("cmdselectscanner").vw.setTop((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale)));
		 views.get("cmdselectscanner").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (20.0 * _scale) - (((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale))));
		views.get("labinstruction").vw.setLeft((int)(10.0 * _scale));
		views.get("labinstruction").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale) - (10.0 * _scale)));
		views.get("labinstruction").vw.setTop((int)(10.0 * _scale));
		// labinstruction runs from 10*_scale down to H - 150*_scale, which leaves a 20*_scale gap
		// above the buttons; 800 and 1.5 give height 560.
		views.get("labinstruction").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (120.0 * _scale) - (10.0 * _scale)));
		views.get("labhelp").vw.setLeft((int)(5.0 * _scale));
		// labhelp takes 40 percent of the width less its 5*_scale left margin, for example 0.4*480
		// - 7.5 = 184.5, truncated to 184.
		views.get("labhelp").vw.setWidth((int)((0.4d * Double.parseDouble(WidthString) ) - (5.0 * _scale)));
		// The 0.9375 term is multiplied by 0, so the top is 0.
		views.get("labhelp").vw.setTop((int)(0d + (Double.parseDouble(HeightString)  * 0.9375) * 0));
		views.get("labhelp").vw.setHeight((int)((30.0 * _scale) - 0.0));
		
}
/**
 * Follows the same recipe, but measures against a 400*_scale by 600*_scale box that is centred
 * inside _width by _height.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues _lv,
java.util.Map itemClickListeners, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height, float _scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 final String WidthString = anywheresoftware.b4a.BA.NumberToString(400.0 * _scale);
 
 final String HeightString = anywheresoftware.b4a.BA.NumberToString(600.0 * _scale);
 
		 // The left reduces to (_width - w) * 0.5, which centres the box, and the width reduces to
		 // w; with _width 1600 and _scale 2, w is 800 and left is 400.
		 views.get("panframe").vw.setLeft((int)((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - ((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5))));
		views.get("panframe").vw.setWidth((int)(((0d + (_width - Double.parseDouble(WidthString) ) * 0.5) + Double.parseDouble(WidthString) ) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5)));
		// The top reduces to (_height - h) / 2, so 2560 and h 1200 give 680; the frame height is h
		// - 30*_scale = 1140.
		views.get("panframe").vw.setTop((int)((0d + (_height - Double.parseDouble(HeightString) ) * 1.0) - ((0d + (_height - Double.parseDouble(HeightString) ) * 1.0) - (0d + (_height - Double.parseDouble(HeightString) ) * 0.5))));
		views.get("panframe").vw.setHeight((int)(((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) ) - (30.0 * _scale) - ((0d + (_height - Double.parseDouble(HeightString) ) * 0.5))));
		views.get("panfooter").vw.setLeft((int)((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - ((0d + (_width - Double.parseDouble(WidthString) ) * 1.0) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5))));
		views.get("panfooter").vw.setWidth((int)(((0d + (_width - Double.parseDouble(WidthString) ) * 0.5) + Double.parseDouble(WidthString) ) - (0d + (_width - Double.parseDouble(WidthString) ) * 0.5)));
		// The footer top is 680 + 1200 - 60 = 1820 and its height is 60, so the footer ends at the
		// bottom of the centred box.
		views.get("panfooter").vw.setTop((int)((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) - (30.0 * _scale)));
		views.get("panfooter").vw.setHeight((int)(((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) ) - ((0d + (_height - Double.parseDouble(HeightString) ) * 0.5) + Double.parseDouble(HeightString) - (30.0 * _scale))));
 // From here on, sizes use w and h instead of the full area; with _scale 2 the buttons are 370
 // wide, start at 20 and 410, and sit at top 1200 - 260 = 940.
 views.get("cmdbtsettings").vw.setLeft((int)(10.0 * _scale));
		 views.get("cmdbtsettings").vw.setWidth((int)((((double)Double.parseDouble(WidthString) ) / 2d) - (5.0 * _scale) - (10.0 * _scale)));
		{
final double viewLeft = (((double)Double.parseDouble(WidthString) ) / 2d) + (5.0 * _scale);
 views.get("cmdselectscanner").vw.setLeft((int)(viewLeft));
		 views.get("cmdselectscanner").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale) - (viewLeft)));
		}
;
 views.get("cmdbtsettings").vw.setTop((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale)));
		 views.get("cmdbtsettings").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (20.0 * _scale) - (((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale))));
		views.get("cmdselectscanner").vw.setTop((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale)));
		 views.get("cmdselectscanner").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (20.0 * _scale) - (((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (100.0 * _scale))));
		views.get("labinstruction").vw.setLeft((int)(10.0 * _scale));
		views.get("labinstruction").vw.setWidth((int)(((double)Double.parseDouble(WidthString) ) - (10.0 * _scale) - (10.0 * _scale)));
		views.get("labinstruction").vw.setTop((int)(10.0 * _scale));
		views.get("labinstruction").vw.setHeight((int)(((double)Double.parseDouble(HeightString) ) - (30.0 * _scale) - (120.0 * _scale) - (10.0 * _scale)));
		views.get("labhelp").vw.setLeft((int)(5.0 * _scale));
		views.get("labhelp").vw.setWidth((int)((0.4d * Double.parseDouble(WidthString) ) - (5.0 * _scale)));
		views.get("labhelp").vw.setTop(0);
		views.get("labhelp").vw.setHeight((int)((30.0 * _scale) - 0.0));
		
}
}
