/*
 * Runs the app's starter service and holds its process-wide state. On the first creation in a
 * process, onCreate builds the shared BA dispatcher, calls main's process-global initializer by
 * reflection and maps this class's subs so events can be raised by name. Each start goes through
 * StarterHelper, which either runs handleStart at once or queues it until layouts are ready. The
 * static fields are shared state that _process_globals resets, and _service_create fills them in
 * through the "service_create" event. A nested broadcast receiver forwards each broadcast into the
 * service.
 */
package com.lanlavio.barcodechecker;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

public class starter extends android.app.Service {
	/**
	 * Stores the received intent under the "b4a_internal_intent" extra so the service can recover
	 * it, then lets StarterHelper start the service from the receiver's context.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null intent adds no extra, and the service is still started.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Points to the latest instance once onCreate has run; _service_create reaches other modules
     * through it.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so everything inside this check runs once per process, even if the
        // service is destroyed and created again; later instances reuse the same dispatcher.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.lanlavio.barcodechecker", "com.lanlavio.barcodechecker.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls the static initializeProcessGlobals method on the package's main class by
                // reflection; any failure, such as a missing class or method or an exception
                // thrown inside it, is rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Must run before any raiseEvent call, because events are looked up by name in the
            // htSubs map filled here.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // Unlike processBA, a new helper is made for each service instance and used when start
        // intents are wrapped.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanlavio.barcodechecker.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Order matters: the dispatcher is marked as not paused before service_create is raised,
        // and the hook runs only after the create event.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // If runWaitForLayouts returns false, the service calls stopSelf right after creation.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
	    onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true, it takes over the runnable that calls
    	// handleStart. Otherwise a wait-for-layout task is queued; that task raises service_create
    	// again, then handleStart, and finally removes itself from the queue.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless start
		// intents are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (true) {
            processBA.raiseEvent(null, "service_taskremoved");
        }
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub was mapped, nothing is raised. If the sub takes parameters, the
    	// intent is first wrapped by handleStartIntent; _service_start takes one IntentWrapper, so
    	// when it is found this branch is the one taken.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _firebaseanalytics = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
public static de.amberhome.locale.AHLocale _locale = null;
public static de.amberhome.locale.AHTranslator _translator = null;
public static anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
public static anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _bluetoothadmin = null;
public static anywheresoftware.b4a.objects.Serial _serial = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socket = null;
public static anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _serversocket = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _asyncstreams = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _secondasyncstreams = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _soundpool = null;
public static anywheresoftware.b4a.phone.Phone _phone = null;
public static anywheresoftware.b4a.phone.Phone.PhoneVibrate _phonevibrate = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public static anywheresoftware.b4j.object.JavaObject _javaobject = null;
/**
 * Set to the ids that SoundPool returns from Load in _service_create, and 0 until then.
 */
public static int _validsoundid = 0;
public static int _invalidsoundid = 0;
/**
 * This field, _msg and _statusflags start as zero-length arrays after _process_globals.
 */
public static byte[] _packet = null;
public static String _cmd2 = "";
public static int _state = 0;
public static String _data = "";
public static int _responsesize = 0;
public static String _response = "";
public static int _timeout = 0;
public static String _ipaddress = "";
public static int _port = 0;
public static String[] _msg = null;
public static String _sochieu = "";
public static String _sotientangnap = "";
public static String _sotienphaithanhtoan = "";
public static boolean _loadp = false;
public static boolean _isbackauto = false;
public static String _sotientanggiam = "";
public static String _sotiengiamgia = "";
public static String _corebitmap = "";
public static boolean _checkinprinter = false;
public static String _pathsetting = "";
/**
 * Set true only as the last step of _service_create, so it stays false if any earlier step throws.
 */
public static boolean _servicecreated = false;
public static boolean _gifshowall = false;
public static boolean _gifbarcodestartscan = false;
public static boolean _gifloadbarcode = false;
public static boolean _gifshowfastseat = false;
public static boolean _gifautocloseinfo = false;
public static boolean _gifshowcinemaall = false;
public static long _starttime = 0L;
public static List _listboxseat = null;
public static List _listcombo = null;
public static List _listfood = null;
public static boolean _loadww = false;
public static boolean _isloadinglistjob = false;
public static boolean _issettingprinter = false;
public static List _actionlist = null;
public static boolean[] _statusflags = null;
public static String _logotheatre = "";
public static int _connectionmode = 0;
public static boolean _issettingdrawer = false;
public static boolean _isconnected = false;
public static boolean _reconnecting = false;
public static boolean _isconnecttodevice = false;
public static boolean _isclickonstatus = false;
public static boolean _isfirstconnected = false;
public static boolean _autoopendrawer = false;
public static long _ptimeout = 0L;
public static int _reconnecttime = 0;
public static long _timestartreconnect = 0L;
public static boolean _debugmode = false;
public static boolean _ischangeprintersettings = false;
public static boolean _doit = false;
public static boolean _onbackpress = false;
public static boolean _tablethoriontal = false;
public static boolean _isbacktohome = false;
public static boolean _isopentype1 = false;
public static boolean _enablebackbutton = false;
public static boolean _isopensetting = false;
public static int _timeautoback = 0;
public static boolean _isopeninfo = false;
public static String _logochain = "";
/**
 * Set true only on the branch where uid.txt was missing and a new uid had to be generated.
 */
public static boolean _fisgendata = false;
public static boolean _autolockscreen = false;
public static String _textprinter = "";
public static boolean _fis = false;
public static long _timestartdisconnect = 0L;
public static String _mac = "";
public static boolean _isdisconnectserver = false;
public static String _uid = "";
public static String _scannermethod = "";
public static String _detectorformat = "";
public static String _serverip = "";
public static int _serverport = 0;
public static String _nameofentrance = "";
public static boolean _googleplayavailable = false;
public static boolean _dontaskforrating = false;
public static int _lastrequestforrating = 0;
public com.lanlavio.barcodechecker.main _main = null;
public com.lanlavio.barcodechecker.scanner _scanner = null;
public com.lanlavio.barcodechecker.settings _settings = null;
public com.lanlavio.barcodechecker.bluetooth _bluetooth = null;
/**
 * _service_create calls the uid load and generate subs through this field of mostCurrent.
 */
public com.lanlavio.barcodechecker.modules _modules = null;
public com.lanlavio.barcodechecker.httputils2service _httputils2service = null;
/**
 * Returns true for every error and ignores both the exception and the stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Puts each process global back to its starting value: wrapper objects and Lists become fresh
 * instances, numbers become 0, strings become empty and booleans become false. The one exception
 * is _reconnecttime, which is set to 100.
 */
public static String  _process_globals() throws Exception{
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_locale = new de.amberhome.locale.AHLocale();
_translator = new de.amberhome.locale.AHTranslator();
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bluetoothadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial = new anywheresoftware.b4a.objects.Serial();
_socket = new anywheresoftware.b4a.objects.SocketWrapper();
_serversocket = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_asyncstreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_secondasyncstreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_soundpool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_phone = new anywheresoftware.b4a.phone.Phone();
_phonevibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_javaobject = new anywheresoftware.b4j.object.JavaObject();
_validsoundid = (int) (0);
_invalidsoundid = (int) (0);
_packet = new byte[(int) (0)];
_cmd2 = "";
_state = 0;
_data = "";
_responsesize = 0;
_response = "";
_timeout = 0;
_ipaddress = "";
_port = 0;
// Filling a zero-length array writes nothing, so _msg simply ends up as an empty array.
Arrays.fill(_msg = new String[(int) (0)], "");
_sochieu = "";
_sotientangnap = "";
_sotienphaithanhtoan = "";
_loadp = false;
_isbackauto = false;
_sotientanggiam = "";
_sotiengiamgia = "";
_corebitmap = "";
_checkinprinter = false;
_pathsetting = "";
_servicecreated = false;
_gifshowall = false;
_gifbarcodestartscan = false;
_gifloadbarcode = false;
_gifshowfastseat = false;
_gifautocloseinfo = false;
_gifshowcinemaall = false;
_starttime = 0L;
// These Lists are new wrapper objects; nothing here calls Initialize on them.
_listboxseat = new anywheresoftware.b4a.objects.collections.List();
_listcombo = new anywheresoftware.b4a.objects.collections.List();
_listfood = new anywheresoftware.b4a.objects.collections.List();
_loadww = false;
_isloadinglistjob = false;
_issettingprinter = false;
_actionlist = new anywheresoftware.b4a.objects.collections.List();
_statusflags = new boolean[(int) (0)];
_logotheatre = "";
_connectionmode = 0;
_issettingdrawer = false;
_isconnected = false;
_reconnecting = false;
_isconnecttodevice = false;
_isclickonstatus = false;
_isfirstconnected = false;
_autoopendrawer = false;
_ptimeout = 0L;
// This is the only non-zero numeric default set in this method.
_reconnecttime = (int) (100);
_timestartreconnect = 0L;
_debugmode = false;
_ischangeprintersettings = false;
_doit = false;
_onbackpress = false;
_tablethoriontal = false;
_isbacktohome = false;
_isopentype1 = false;
_enablebackbutton = false;
_isopensetting = false;
_timeautoback = 0;
_isopeninfo = false;
_logochain = "";
_fisgendata = false;
_autolockscreen = false;
_textprinter = "";
_fis = false;
_timestartdisconnect = 0L;
_mac = "";
_isdisconnectserver = false;
_uid = "";
_scannermethod = "";
_detectorformat = "";
_serverip = "";
_serverport = 0;
_nameofentrance = "";
_googleplayavailable = false;
_dontaskforrating = false;
_lastrequestforrating = 0;
return "";
}
public static String  _service_create() throws Exception{
new anywheresoftware.b4j.object.JavaObject().InitializeContext(processBA);
_firebaseanalytics.Initialize();
// reads BA.debugMode through reflection
_debugmode = BA.ObjectToBoolean(_reflection.GetStaticField("anywheresoftware.b4a.BA","debugMode"));
_locale.Initialize();
// Loads translation files from the assets folder for the locale's current language, so it has to
// come after _locale.Initialize.
_translator.Initialize2(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"translation",_locale.getLanguage());
// Whether uid.txt exists in the internal folder decides between loading the stored uid and
// generating a new one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"uid.txt")) {
mostCurrent._modules._loaduid(processBA);
 }else {
mostCurrent._modules._generateuid(processBA);
_fisgendata = anywheresoftware.b4a.keywords.Common.True;
 };
// The pool is created with a limit of one stream, and it must be initialized before the two Load
// calls below. Load returns the ids used later for playback.
_soundpool.Initialize((int) (1));
_validsoundid = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"valid.mp3");
_invalidsoundid = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"invalid.mp3");
_servicecreated = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Empty handler: nothing is released when the service is destroyed.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * handleStart raises this with the wrapped start intent, but the body ignores the intent and
 * returns an empty string.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
