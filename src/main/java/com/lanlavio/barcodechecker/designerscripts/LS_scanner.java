/*
 * Sizes, positions and shows or hides the scanner screen's named views for two screen variants.
 * Each view is fetched from the views map by key, and its pixel geometry is derived from the
 * activity width and height and the scale factor. LS_320x480_1 stretches the main panels over the
 * whole activity, with a 30dip footer strip at the bottom. LS_800x1280_1 keeps most panels in a
 * 400 by 600dip box centred in the activity and stretches only pancamera to the full activity.
 * Within each method, later statements read sizes and positions written by earlier ones, so the
 * order of the steps matters, and a key missing from the map ends the call with a
 * NullPointerException.
 */
package com.lanlavio.barcodechecker.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static methods and no fields, so each call works solely on the views map and the
 * sizes passed to it.
 */
public class LS_scanner {

    /**
     * Uses the activity's own width and height as the parent size. It reads only views, width,
     * height and scale; ba, view, values and itemClickListeners are not touched.
     */
    public static void LS_320x480_1(BA ba, View view, LayoutValues values, Map itemClickListeners,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double activityWidth = width * 1.0;
        // parent_width and parent_height are kept as strings and parsed back with
        // Double.parseDouble at each use below, so every geometry derived from them passes through
        // that string form.
        String parent_width = BA.NumberToString(activityWidth);
        double activityHeight = 1.0 * height;
        String parent_height = BA.NumberToString(activityHeight);

        // all main panels fill the full activity width
        views.get("panconnect").vw.setLeft(0);
        // The cast truncates any fraction, so the six main panels span from 0 to the whole-pixel
        // activity width.
        int fullWidth = (int) (activityWidth - 0.0);
        views.get("panconnect").vw.setWidth(fullWidth);
        views.get("pannoresponse").vw.setLeft(0);
        views.get("pannoresponse").vw.setWidth(fullWidth);
        views.get("panscan").vw.setLeft(0);
        views.get("panscan").vw.setWidth(fullWidth);
        views.get("panwaitforapproval").vw.setLeft(0);
        views.get("panwaitforapproval").vw.setWidth(fullWidth);
        views.get("panselectsections").vw.setLeft(0);
        views.get("panselectsections").vw.setWidth(fullWidth);
        views.get("pancamera").vw.setLeft(0);
        views.get("pancamera").vw.setWidth(fullWidth);
        double scaleValue = scale;
        // dip0 is always zero, so the footer also starts at 0 and spans the full width.
        double dip0 = scaleValue * 0.0;
        int dip0Int = (int) dip0;
        views.get("panfooter").vw.setLeft(dip0Int);
        int contentWidth = (int) (activityWidth - dip0);
        views.get("panfooter").vw.setWidth(contentWidth);

        // panels stop above the 30dip footer
        views.get("panconnect").vw.setTop(0);
        double dip30 = scaleValue * 30.0;
        double footerTop = activityHeight - dip30;
        // For example, at height 480 and scale 1, dip30 is 30 and footerTop is 450. The four
        // panels then cover 0 to 450 and the footer covers 450 to 480.
        int panelHeight = (int) (footerTop - 0.0);
        views.get("panconnect").vw.setHeight(panelHeight);
        views.get("pannoresponse").vw.setTop(0);
        views.get("pannoresponse").vw.setHeight(panelHeight);
        views.get("panscan").vw.setTop(0);
        views.get("panscan").vw.setHeight(panelHeight);
        views.get("panwaitforapproval").vw.setTop(0);
        views.get("panwaitforapproval").vw.setHeight(panelHeight);
        views.get("panselectsections").vw.setTop(0);
        // panselectsections and pancamera take the full activity height, so they also cover the
        // footer strip.
        int fullHeight = (int) (activityHeight - 0.0);
        views.get("panselectsections").vw.setHeight(fullHeight);
        views.get("pancamera").vw.setTop(0);
        views.get("pancamera").vw.setHeight(fullHeight);
        views.get("panfooter").vw.setTop((int) footerTop);
        views.get("panfooter").vw.setHeight((int) (activityHeight - footerTop));

        // This variant always hides the title; LS_800x1280_1 decides from the free space above the
        // panels.
        views.get("labtitle").vw.setVisible(BA.parseBoolean("false"));
        int dip30Int = (int) dip30;
        // labinstructions is inset 30dip from each side.
        views.get("labinstructions").vw.setLeft(dip30Int);
        views.get("labinstructions").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        double dip10 = 10.0 * scaleValue;
        int dip10Int = (int) dip10;
        // Each form row puts its label between 10dip and 40% of the width and its field between
        // 40% plus 10dip and the right margin. At width 320 and scale 1, labip spans 10 to 128 and
        // txtip starts at 138 with width 140, because txtip gives up an extra 32dip on the right.
        // txtport, txtpassword and txtyourname each get width 172.
        views.get("labip").vw.setLeft(dip10Int);
        views.get("labip").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtip").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtip").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - 32.0 * scaleValue
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        // labqrlogin sits 40dip from the right edge, inside the 42dip that txtip leaves free.
        views.get("labqrlogin").vw.setLeft((int) (Double.parseDouble(parent_width) - dip10 - dip30));
        views.get("labport").vw.setLeft(dip10Int);
        views.get("labport").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtport").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtport").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("labpassword").vw.setLeft(dip10Int);
        views.get("labpassword").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtpassword").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtpassword").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("labyourname").vw.setLeft(dip10Int);
        views.get("labyourname").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtyourname").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtyourname").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        // cmdconnect spans 20% to 80% of the width; at width 320 that is left 64 and width 192.
        views.get("cmdconnect").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.2));
        views.get("cmdconnect").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.8
                - Double.parseDouble(parent_width) * 0.2));
        views.get("panqrlogin").vw.setLeft(0);
        views.get("panqrlogin").vw.setWidth((int) (Double.parseDouble(parent_width) - 0.0));
        views.get("panlist").vw.setLeft(0);
        views.get("panlist").vw.setWidth((int) (Double.parseDouble(parent_width) - 0.0));
        views.get("panlist").vw.setTop(0);
        double dip5 = scaleValue * 5.0;
        // tenthHeight is 10% of the raw activity height and sets the height of the button row
        // below panlist.
        double tenthHeight = 0.1 * height;
        // panlist leaves 5dip, a tenth of the height and 5dip at the bottom. At height 480 and
        // scale 1 its height is 480-5-48-5 = 422.
        views.get("panlist").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5 - tenthHeight - dip5 - 0.0));
        int dip5Int = (int) dip5;
        // The three list buttons split the width minus 20dip into thirds, with 5dip gaps between
        // them. At width 320 and scale 1, cmdselectall spans 5 to 105, cmdselectnone 110 to 210
        // and cmdleavelist 215 to 315. All three have top 427 and height 48.
        views.get("cmdselectall").vw.setLeft(dip5Int);
        double dip20 = scaleValue * 20.0;
        // The added and subtracted dip5 cancel, so the width is exactly one third of the width
        // minus 20dip.
        views.get("cmdselectall").vw.setWidth((int) (dip5 + (Double.parseDouble(parent_width) - dip20) / 3.0 - dip5));
        views.get("cmdselectall").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdselectall").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        views.get("cmdselectnone").vw.setLeft((int) ((Double.parseDouble(parent_width) - dip20) / 3.0 + dip10));
        views.get("cmdselectnone").vw.setWidth((int) ((Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0 + dip10
                - (dip10 + (Double.parseDouble(parent_width) - dip20) / 3.0)));
        views.get("cmdselectnone").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdselectnone").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        double dip15 = 15.0 * scaleValue;
        views.get("cmdleavelist").vw.setLeft((int) (dip15 + (Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0));
        views.get("cmdleavelist").vw.setWidth((int) (Double.parseDouble(parent_width) - dip5
                - (dip15 + (Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0)));
        views.get("cmdleavelist").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdleavelist").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        // Only labresult's width is set here; its left, top and height keep whatever they held
        // before the call, and its height feeds dist below.
        views.get("labresult").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("labbarcode").vw.setLeft(dip10Int);
        views.get("labbarcode").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - dip10));
        views.get("labsegmentedcontrol1").vw.setLeft(dip10Int);
        double dip1 = 1.0 * scaleValue;
        // The two segmented controls meet at mid-width with a 2dip gap. At width 320 and scale 1,
        // control1 spans 10 to 159 and control2 spans 161 to 310.
        views.get("labsegmentedcontrol1").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 - dip1 - dip10));
        views.get("labsegmentedcontrol2").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 + dip1));
        views.get("labsegmentedcontrol2").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) / 2.0 + dip1)));
        // The two seite labels are strips 9dip wide (10dip minus 1dip) at the inner edges. At
        // width 320 and scale 1, 1seite spans 150 to 159, ending at control1's right edge, and
        // 2seite spans 161 to 170, starting at control2's left edge.
        views.get("labsegmentedcontrol1seite").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 - dip10));
        views.get("labsegmentedcontrol1seite").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 - dip1
                - (Double.parseDouble(parent_width) / 2.0 - dip10)));
        views.get("labsegmentedcontrol2seite").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 + dip1));
        views.get("labsegmentedcontrol2seite").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 + dip10
                - (Double.parseDouble(parent_width) / 2.0 + dip1)));
        views.get("txtbarcode").vw.setLeft(dip10Int);
        // labbluetooth's width is read here but never set in this method. txtbarcode shrinks by
        // that width plus a 5dip gap, and labbluetooth is then right-aligned 10dip from the edge.
        views.get("txtbarcode").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - views.get("labbluetooth").vw.getWidth() - dip5 - dip10));
        views.get("labbluetooth").vw.setLeft((int) (Double.parseDouble(parent_width) - dip10
                - views.get("labbluetooth").vw.getWidth()));
        views.get("cmdscan").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.2));
        views.get("cmdscan").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.8
                - Double.parseDouble(parent_width) * 0.2));
        views.get("labconnectedtobluetooth").vw.setLeft(dip10Int);
        views.get("labconnectedtobluetooth").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - dip10));

        // free vertical space of the scan panel, split into three gaps
        String dist = BA.NumberToString((views.get("panscan").vw.getHeight() - dip10
                - views.get("labresult").vw.getHeight() - views.get("labbarcode").vw.getHeight()
                - views.get("txtbarcode").vw.getHeight() - dip5
                - views.get("labsegmentedcontrol1").vw.getHeight() - views.get("cmdscan").vw.getHeight()) / 3.0);

        // dist is the scan panel's height left over after 10dip, 5dip and the heights of
        // labresult, labbarcode, txtbarcode, labsegmentedcontrol1 and cmdscan, divided by three.
        // It reads panscan's height, so it must follow the panel height assignments. Only two gaps
        // are applied: above txtbarcode and above cmdscan. If the contents are taller than the
        // panel, dist is negative and these views move up onto their neighbours.
        views.get("txtbarcode").vw.setTop((int) (views.get("labbarcode").vw.getTop()
                + views.get("labbarcode").vw.getHeight() + Double.parseDouble(dist)));
        // labbluetooth shares txtbarcode's row, so it must be placed after txtbarcode's top is
        // set.
        views.get("labbluetooth").vw.setTop(views.get("txtbarcode").vw.getTop());
        // The segmented row sits a fixed 45dip below txtbarcode's top rather than one dist gap
        // below it.
        views.get("labsegmentedcontrol1").vw.setTop((int) (views.get("txtbarcode").vw.getTop() + 45.0 * scaleValue));
        // The three companion labels copy control1's top, so they depend on the line above running
        // first.
        views.get("labsegmentedcontrol1seite").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        views.get("labsegmentedcontrol2").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        views.get("labsegmentedcontrol2seite").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        // cmdscan goes one dist gap below the bottom of the segmented row.
        views.get("cmdscan").vw.setTop((int) (views.get("labsegmentedcontrol1").vw.getTop()
                + views.get("labsegmentedcontrol1").vw.getHeight() + Double.parseDouble(dist)));
        // labconnectedtobluetooth shares cmdscan's top and is laid across the same row.
        views.get("labconnectedtobluetooth").vw.setTop(views.get("cmdscan").vw.getTop());
        // The status titles span the full width, while their info texts are inset 30dip (waiting)
        // and 20dip (no response) on each side.
        views.get("labwaitforapproval").vw.setLeft(dip0Int);
        views.get("labwaitforapproval").vw.setWidth((int) (Double.parseDouble(parent_width) - dip0));
        views.get("labwaitforapprovalinfo").vw.setLeft(dip30Int);
        views.get("labwaitforapprovalinfo").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        views.get("labnoresponse").vw.setLeft(dip0Int);
        views.get("labnoresponse").vw.setWidth((int) (Double.parseDouble(parent_width) - dip0));
        views.get("labnoresponseinfo").vw.setLeft((int) dip20);
        views.get("labnoresponseinfo").vw.setWidth((int) (Double.parseDouble(parent_width) - dip20 - dip20));
        // cmdreconnect is inset 30dip from each side.
        views.get("cmdreconnect").vw.setLeft(dip30Int);
        views.get("cmdreconnect").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        views.get("pancamerapreview").vw.setLeft(dip0Int);
        views.get("pancamerapreview").vw.setWidth(contentWidth);
        views.get("pancamerapreview").vw.setTop(dip30Int);
        // zoomTop is 90dip above the bottom. The preview runs from 30dip down to zoomTop,
        // labflashnote fills the 30dip above it, and skbzoom starts at zoomTop. At height 480 and
        // scale 1, the preview spans 30 to 390.
        double zoomTop = activityHeight - 60.0 * scaleValue - dip30;
        views.get("pancamerapreview").vw.setHeight((int) (zoomTop - dip30));
        views.get("labflashnote").vw.setLeft(dip0Int);
        views.get("labflashnote").vw.setWidth(contentWidth);
        views.get("labflashnote").vw.setTop(dip0Int);
        views.get("labflashnote").vw.setHeight((int) (dip30 - dip0));
        views.get("skbzoom").vw.setLeft(dip0Int);
        views.get("skbzoom").vw.setWidth(contentWidth);
        views.get("skbzoom").vw.setTop((int) zoomTop);
        // cmdlight sits 60dip from the right edge. spibarcodeformat runs from 10dip to 10dip short
        // of cmdlight, and both share a top 55dip above the bottom. At width 320, height 480 and
        // scale 1, cmdlight's left is 260, spibarcodeformat spans 10 to 250, and the shared top is
        // 425.
        double lightLeft = activityWidth - dip10 - 50.0 * scaleValue;
        views.get("cmdlight").vw.setLeft((int) lightLeft);
        int bottomRowTop = (int) (activityHeight - 55.0 * scaleValue);
        views.get("cmdlight").vw.setTop(bottomRowTop);
        views.get("spibarcodeformat").vw.setLeft(dip10Int);
        views.get("spibarcodeformat").vw.setWidth((int) (lightLeft - dip10 - dip10));
        views.get("spibarcodeformat").vw.setTop(bottomRowTop);
        // labhelp spans 5dip to 40% of the width and labfooterright spans 60% to 5dip short of the
        // right edge, leaving the middle fifth empty. At width 320 these are 5 to 128 and 192 to
        // 315. Both have top 0 and height 30dip, matching the footer's height.
        views.get("labhelp").vw.setLeft(dip5Int);
        views.get("labhelp").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip5));
        views.get("labhelp").vw.setTop(0);
        int footerRowHeight = (int) (dip30 - 0.0);
        views.get("labhelp").vw.setHeight(footerRowHeight);
        views.get("labfooterright").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.6));
        views.get("labfooterright").vw.setWidth((int) (Double.parseDouble(parent_width) - dip5
                - Double.parseDouble(parent_width) * 0.6));
        views.get("labfooterright").vw.setTop(0);
        views.get("labfooterright").vw.setHeight(footerRowHeight);
    }

    /**
     * Lays the screen out in a 400 by 600dip box centred in the activity. Here parent_width and
     * parent_height are the box size, not the activity size. pancamera and the views inside it
     * still use the full activity width and height.
     */
    public static void LS_800x1280_1(BA ba, View view, LayoutValues values, Map itemClickListeners,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double scaleValue = scale;
        // At scale 2, parent_width is 800 and parent_height is 1200.
        String parent_width = BA.NumberToString(400.0 * scaleValue);
        double designHeight = 600.0 * scaleValue;
        String parent_height = BA.NumberToString(designHeight);

        // The sizes are set first because the centring steps below read getWidth and getHeight
        // back.
        views.get("panconnect").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("pannoresponse").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("panscan").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("panwaitforapproval").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("panselectsections").vw.setWidth((int) Double.parseDouble(parent_width));
        double activityWidth = width * 1.0;
        views.get("pancamera").vw.setWidth((int) activityWidth);
        views.get("panfooter").vw.setWidth((int) Double.parseDouble(parent_width));
        double dip30 = scaleValue * 30.0;
        // The four content panels are 570dip tall, panselectsections fills the whole 600dip box,
        // and the footer takes the last 30dip.
        views.get("panconnect").vw.setHeight((int) (Double.parseDouble(parent_height) - dip30));
        views.get("pannoresponse").vw.setHeight((int) (Double.parseDouble(parent_height) - dip30));
        views.get("panscan").vw.setHeight((int) (Double.parseDouble(parent_height) - dip30));
        views.get("panwaitforapproval").vw.setHeight((int) (Double.parseDouble(parent_height) - dip30));
        views.get("panselectsections").vw.setHeight((int) Double.parseDouble(parent_height));
        double activityHeight = height * 1.0;
        views.get("pancamera").vw.setHeight((int) activityHeight);
        int dip30Int = (int) dip30;
        views.get("panfooter").vw.setHeight(dip30Int);

        // center the panels horizontally
        double centerX = width * 0.5;
        // Each left is the activity's mid-width minus half the view's width. At width 1080 and
        // scale 2, an 800-pixel panel gets left 140; at width 720 it gets left -40 and hangs off
        // both sides.
        views.get("panconnect").vw.setLeft((int) (centerX - views.get("panconnect").vw.getWidth() / 2));
        views.get("pannoresponse").vw.setLeft((int) (centerX - views.get("pannoresponse").vw.getWidth() / 2));
        views.get("panscan").vw.setLeft((int) (centerX - views.get("panscan").vw.getWidth() / 2));
        views.get("panwaitforapproval").vw.setLeft((int) (centerX - views.get("panwaitforapproval").vw.getWidth() / 2));
        views.get("panselectsections").vw.setLeft((int) (centerX - views.get("panselectsections").vw.getWidth() / 2));
        views.get("pancamera").vw.setLeft((int) (centerX - views.get("pancamera").vw.getWidth() / 2));
        views.get("panfooter").vw.setLeft((int) (centerX - views.get("panfooter").vw.getWidth() / 2));

        // center vertically, leaving room for the footer below
        double centerY = 0.5 * height;
        double dip15 = 15.0 * scaleValue;
        double panelCenterY = centerY - dip15;
        // The panels are centred 15dip above mid-height, so the 570dip panel and the 30dip footer
        // together fill a 600dip box. Example at height 1280 and scale 2: the centre is 640, the
        // panel spans 40 to 1180, and the footer spans 1180 to 1240.
        views.get("panconnect").vw.setTop((int) (panelCenterY - views.get("panconnect").vw.getHeight() / 2));
        views.get("pannoresponse").vw.setTop((int) (panelCenterY - views.get("pannoresponse").vw.getHeight() / 2));
        views.get("panscan").vw.setTop((int) (panelCenterY - views.get("panscan").vw.getHeight() / 2));
        views.get("panwaitforapproval").vw.setTop((int) (panelCenterY - views.get("panwaitforapproval").vw.getHeight() / 2));
        // panselectsections covers the panel and the footer, so it is centred on the true
        // mid-height. pancamera is as tall as the activity, so its top lands at the top of the
        // activity.
        views.get("panselectsections").vw.setTop((int) (centerY - views.get("panselectsections").vw.getHeight() / 2));
        views.get("pancamera").vw.setTop((int) (centerY - views.get("pancamera").vw.getHeight() / 2));
        // centerY plus 270dip equals panelCenterY plus 285dip, which is the bottom edge of the
        // 570dip panels, so the footer sits directly beneath them.
        views.get("panfooter").vw.setTop((int) (centerY + 270.0 * scaleValue));

        // labtitle's width is taken from the 600dip design height, so it is wider than the 400dip
        // box; it is then centred horizontally.
        views.get("labtitle").vw.setWidth((int) designHeight);
        views.get("labtitle").vw.setLeft((int) (centerX - views.get("labtitle").vw.getWidth() / 2));
        // The title goes above panconnect by its own height plus 30dip, so panconnect's top must
        // already be set.
        views.get("labtitle").vw.setTop((int) (views.get("panconnect").vw.getTop()
                - views.get("labtitle").vw.getHeight() - dip30));
        // only show the title if there is enough room above the panels
        if (views.get("labtitle").vw.getTop() > 70.0 * scaleValue) {
            // At height 1280 and scale 2, panconnect's top is 40, so the title's top is negative
            // and it stays hidden. At height 1920 and scale 2, panconnect's top is 360, and the
            // title shows only if its height is under 160.
            views.get("labtitle").vw.setVisible(BA.parseBoolean("true"));
        } else {
            views.get("labtitle").vw.setVisible(BA.parseBoolean("false"));
        }
        // From here the panel contents follow the same formulas as LS_320x480_1, but against the
        // 400dip box width instead of the activity width.
        views.get("labinstructions").vw.setLeft(dip30Int);
        views.get("labinstructions").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        double dip10 = 10.0 * scaleValue;
        int dip10Int = (int) dip10;
        views.get("labip").vw.setLeft(dip10Int);
        views.get("labip").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtip").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtip").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - 32.0 * scaleValue
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("labqrlogin").vw.setLeft((int) (Double.parseDouble(parent_width) - dip10 - dip30));
        views.get("labport").vw.setLeft(dip10Int);
        views.get("labport").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtport").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtport").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("labpassword").vw.setLeft(dip10Int);
        views.get("labpassword").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtpassword").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtpassword").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("labyourname").vw.setLeft(dip10Int);
        views.get("labyourname").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip10));
        views.get("txtyourname").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.4 + dip10));
        views.get("txtyourname").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) * 0.4 + dip10)));
        views.get("cmdconnect").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.2));
        views.get("cmdconnect").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.8
                - Double.parseDouble(parent_width) * 0.2));
        views.get("panqrlogin").vw.setLeft(0);
        views.get("panqrlogin").vw.setWidth((int) (Double.parseDouble(parent_width) - 0.0));
        views.get("panlist").vw.setLeft(0);
        views.get("panlist").vw.setWidth((int) (Double.parseDouble(parent_width) - 0.0));
        views.get("panlist").vw.setTop(0);
        double dip5 = 5.0 * scaleValue;
        // tenthHeight comes from the activity height while parent_height is the 600dip box. At
        // height 1280 and scale 2, panlist gets 1200-10-128-10 = 1052 and the buttons get top 1062
        // and height 128.
        double tenthHeight = height * 0.1;
        views.get("panlist").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5 - tenthHeight - dip5 - 0.0));
        int dip5Int = (int) dip5;
        views.get("cmdselectall").vw.setLeft(dip5Int);
        double dip20 = scaleValue * 20.0;
        // At scale 2, each button is a third of 760, which truncates to 253.
        views.get("cmdselectall").vw.setWidth((int) ((Double.parseDouble(parent_width) - dip20) / 3.0 + dip5 - dip5));
        views.get("cmdselectall").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdselectall").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        views.get("cmdselectnone").vw.setLeft((int) ((Double.parseDouble(parent_width) - dip20) / 3.0 + dip10));
        views.get("cmdselectnone").vw.setWidth((int) ((Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0 + dip10
                - (dip10 + (Double.parseDouble(parent_width) - dip20) / 3.0)));
        views.get("cmdselectnone").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdselectnone").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        views.get("cmdleavelist").vw.setLeft((int) (dip15 + (Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0));
        views.get("cmdleavelist").vw.setWidth((int) (Double.parseDouble(parent_width) - dip5
                - (dip15 + (Double.parseDouble(parent_width) - dip20) * 2.0 / 3.0)));
        views.get("cmdleavelist").vw.setTop((int) (Double.parseDouble(parent_height) - tenthHeight - dip5));
        views.get("cmdleavelist").vw.setHeight((int) (Double.parseDouble(parent_height) - dip5
                - (Double.parseDouble(parent_height) - tenthHeight - dip5)));
        views.get("labresult").vw.setWidth((int) Double.parseDouble(parent_width));
        views.get("labbarcode").vw.setLeft(dip10Int);
        views.get("labbarcode").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - dip10));
        views.get("labsegmentedcontrol1").vw.setLeft(dip10Int);
        double dip1 = 1.0 * scaleValue;
        views.get("labsegmentedcontrol1").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 - dip1 - dip10));
        views.get("labsegmentedcontrol2").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 + dip1));
        views.get("labsegmentedcontrol2").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - (Double.parseDouble(parent_width) / 2.0 + dip1)));
        views.get("labsegmentedcontrol1seite").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 - dip10));
        views.get("labsegmentedcontrol1seite").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 - dip1
                - (Double.parseDouble(parent_width) / 2.0 - dip10)));
        views.get("labsegmentedcontrol2seite").vw.setLeft((int) (Double.parseDouble(parent_width) / 2.0 + dip1));
        views.get("labsegmentedcontrol2seite").vw.setWidth((int) (Double.parseDouble(parent_width) / 2.0 + dip10
                - (Double.parseDouble(parent_width) / 2.0 + dip1)));
        views.get("txtbarcode").vw.setLeft(dip10Int);
        views.get("txtbarcode").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10
                - views.get("labbluetooth").vw.getWidth() - dip5 - dip10));
        views.get("labbluetooth").vw.setLeft((int) (Double.parseDouble(parent_width) - dip10
                - views.get("labbluetooth").vw.getWidth()));
        views.get("cmdscan").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.2));
        views.get("cmdscan").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.8
                - Double.parseDouble(parent_width) * 0.2));
        views.get("labconnectedtobluetooth").vw.setLeft(dip10Int);
        views.get("labconnectedtobluetooth").vw.setWidth((int) (Double.parseDouble(parent_width) - dip10 - dip10));

        // free vertical space of the scan panel, split into three gaps
        String dist = BA.NumberToString((views.get("panscan").vw.getHeight() - dip10
                - views.get("labresult").vw.getHeight() - views.get("labbarcode").vw.getHeight()
                - views.get("txtbarcode").vw.getHeight() - dip5
                - views.get("labsegmentedcontrol1").vw.getHeight() - views.get("cmdscan").vw.getHeight()) / 3.0);

        // Here dist is taken from panscan's 570dip height, since panscan's height was set above.
        views.get("txtbarcode").vw.setTop((int) (views.get("labbarcode").vw.getTop()
                + views.get("labbarcode").vw.getHeight() + Double.parseDouble(dist)));
        views.get("labbluetooth").vw.setTop(views.get("txtbarcode").vw.getTop());
        views.get("labsegmentedcontrol1").vw.setTop((int) (views.get("txtbarcode").vw.getTop() + 45.0 * scaleValue));
        views.get("labsegmentedcontrol1seite").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        views.get("labsegmentedcontrol2").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        views.get("labsegmentedcontrol2seite").vw.setTop(views.get("labsegmentedcontrol1").vw.getTop());
        views.get("cmdscan").vw.setTop((int) (views.get("labsegmentedcontrol1").vw.getTop()
                + views.get("labsegmentedcontrol1").vw.getHeight() + Double.parseDouble(dist)));
        views.get("labconnectedtobluetooth").vw.setTop(views.get("cmdscan").vw.getTop());
        double dip0 = 0.0 * scaleValue;
        int dip0Int = (int) dip0;
        views.get("labwaitforapproval").vw.setLeft(dip0Int);
        views.get("labwaitforapproval").vw.setWidth((int) (Double.parseDouble(parent_width) - dip0));
        views.get("labwaitforapprovalinfo").vw.setLeft(dip30Int);
        views.get("labwaitforapprovalinfo").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        views.get("labnoresponse").vw.setLeft(dip0Int);
        views.get("labnoresponse").vw.setWidth((int) (Double.parseDouble(parent_width) - dip0));
        views.get("labnoresponseinfo").vw.setLeft((int) dip20);
        views.get("labnoresponseinfo").vw.setWidth((int) (Double.parseDouble(parent_width) - dip20 - dip20));
        views.get("cmdreconnect").vw.setLeft(dip30Int);
        views.get("cmdreconnect").vw.setWidth((int) (Double.parseDouble(parent_width) - dip30 - dip30));
        views.get("pancamerapreview").vw.setLeft(dip0Int);
        // The camera views fill pancamera, which spans the whole activity, so they are sized from
        // activityWidth and activityHeight rather than the box.
        int contentWidth = (int) (activityWidth - dip0);
        views.get("pancamerapreview").vw.setWidth(contentWidth);
        views.get("pancamerapreview").vw.setTop(dip30Int);
        // At height 1280 and scale 2, zoomTop is 1280-120-60 = 1100, so the preview spans 60 to
        // 1100.
        double zoomTop = activityHeight - 60.0 * scaleValue - dip30;
        views.get("pancamerapreview").vw.setHeight((int) (zoomTop - dip30));
        views.get("labflashnote").vw.setLeft(dip0Int);
        views.get("labflashnote").vw.setWidth(contentWidth);
        views.get("labflashnote").vw.setTop(dip0Int);
        views.get("labflashnote").vw.setHeight((int) (dip30 - dip0));
        views.get("skbzoom").vw.setLeft(dip0Int);
        views.get("skbzoom").vw.setWidth(contentWidth);
        views.get("skbzoom").vw.setTop((int) zoomTop);
        // At width 800, height 1280 and scale 2, cmdlight's left is 680 and the bottom row's top
        // is 1170.
        double lightLeft = activityWidth - dip10 - 50.0 * scaleValue;
        views.get("cmdlight").vw.setLeft((int) lightLeft);
        int bottomRowTop = (int) (activityHeight - 55.0 * scaleValue);
        views.get("cmdlight").vw.setTop(bottomRowTop);
        views.get("spibarcodeformat").vw.setLeft(dip10Int);
        views.get("spibarcodeformat").vw.setWidth((int) (lightLeft - dip10 - dip10));
        views.get("spibarcodeformat").vw.setTop(bottomRowTop);
        // The footer labels follow the 400dip box width. At scale 2, labhelp spans 10 to 320 and
        // labfooterright spans 480 to 790.
        views.get("labhelp").vw.setLeft(dip5Int);
        views.get("labhelp").vw.setWidth((int) (Double.parseDouble(parent_width) * 0.4 - dip5));
        views.get("labhelp").vw.setTop(0);
        int footerRowHeight = (int) (dip30 - 0.0);
        views.get("labhelp").vw.setHeight(footerRowHeight);
        views.get("labfooterright").vw.setLeft((int) (Double.parseDouble(parent_width) * 0.6));
        views.get("labfooterright").vw.setWidth((int) (Double.parseDouble(parent_width) - dip5
                - Double.parseDouble(parent_width) * 0.6));
        views.get("labfooterright").vw.setTop(0);
        views.get("labfooterright").vw.setHeight(footerRowHeight);
    }
}
