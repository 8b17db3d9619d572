/*
 * Tests the starter service's start from its broadcast receiver, its creation with no start, and
 * the routing of uncaught exceptions. receive resets the app, sends a broadcast through starter_BR
 * and creates the service from the intent Robolectric queued. It then swaps recorder into the
 * starter's sub table before the start command, so the tests read the recorded arguments from
 * static fields.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The starter started from its receiver, its task removed, and Application_Error. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /**
     * Static because BA invokes subs reflectively as static methods with no instance, so recorder
     * can only report through statics.
     */
    static Intent startedWith;
    static B4AException error;
    static String stackTrace;

    /** Stands in the BA's table for a sub, records its arguments and runs the starter's own sub. */
    public static class recorder {
        public static String _service_start(IntentWrapper startingIntent) throws Exception {
            startedWith = startingIntent.getObject();
            return starter._service_start(startingIntent);
        }

        public static boolean _application_error(B4AException e, String trace) throws Exception {
            error = e;
            stackTrace = trace;
            return starter._application_error(e, trace);
        }
    }

    /** The service as Android creates and starts it for the intent that the receiver sent. */
    static ServiceController<starter> receive(Intent broadcast) throws Exception {
        App.reset();
        new starter.starter_BR().onReceive(RuntimeEnvironment.getApplication(), broadcast);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(starter.class.getName(), sent.getComponent().getClassName());
        ServiceController<starter> service = Robolectric.buildService(starter.class, sent).create();
        // Put in after create, when starter.processBA exists, and before startCommand raises
        // Service_Start. The key is the lowercase sub name that BA looks up.
        starter.processBA.htSubs.put("service_start", recorder.class.getMethod("_service_start", IntentWrapper.class));
        // Cleared so that an intent recorded by an earlier call can't pass for this start.
        startedWith = null;
        service.startCommand(0, 1);
        return service;
    }

    @Test
    public void receiverStartsTheServiceWithTheReceivedIntent() throws Exception {
        Intent broadcast = new Intent("android.intent.action.BOOT_COMPLETED");
        ServiceController<starter> service = receive(broadcast);
        assertTrue(starter._servicecreated);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        assertEquals("android.intent.action.BOOT_COMPLETED", startedWith.getAction());

        // a null intent just starts it: Service_Start gets the starting intent
        service = receive(null);
        // No b4a_internal_intent extra arrived, so handleStartIntent handed Service_Start the
        // starting intent itself, which is aimed at the starter class and has no extras.
        assertEquals(starter.class.getName(), startedWith.getComponent().getClassName());
        assertNull(startedWith.getExtras());

        // no service_taskremoved sub: nothing happens
        service.get().onTaskRemoved(new Intent());
    }

    @Test
    public void serviceCreatedWithoutAStartStopsItself() {
        App.reset();
        // Only create is driven, with no intent and no startCommand; the assertion expects the
        // service to stop itself in that case.
        starter service = Robolectric.buildService(starter.class).create().get();
        assertTrue(starter._servicecreated);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void uncaughtExceptionReachesApplicationErrorThenThePreviousHandler() throws Exception {
        // The default handler is JVM-wide, so finally restores it for the tests that follow.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] handedOn = new Throwable[1];
        // Set before App.start, so the handler that App.start installs keeps this one as its
        // previous handler and can hand the error on to it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            App.start();
            starter.processBA.htSubs.put("application_error", recorder.class.getMethod("_application_error", B4AException.class, String.class));
            IllegalStateException boom = new IllegalStateException("boom");
            Thread thread = new Thread(() -> {
                throw boom;
            });
            thread.start();
            // The uncaught handler runs on the dying thread before the thread ends, so after join
            // the recorded fields are set.
            thread.join();
            assertSame(boom, error.getObject());
            assertTrue(stackTrace, stackTrace.startsWith("java.lang.IllegalStateException: boom"));
            // Reaching this handler shows that Application_Error returned something other than
            // False, the one result that stops the hand-on.
            assertSame(boom, handedOn[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
