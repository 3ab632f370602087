/*
 * Manages a trace overlay drawn on either a MapSurfaceView or a MapTextureView. The constructor
 * adds overlay a to the view and records the view kind in c_3. a() must be called first: it
 * creates listener f and registers handler e for messages 65302 and 65303. c() undoes that
 * registration and detaches the overlay. a(TraceOptions) gives the overlay listener f and queues
 * the work on the shared i.a() executor. c(TraceOverlay) converts the points and builds the af
 * trace that a draws. Engine messages come back through e and are forwarded to the
 * TraceAnimationListener set by a(TraceAnimationListener).
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.map.ao;
import com.baidu.platform.comapi.map.aq;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

public class c {
   private b f;
   private MapSurfaceView g;
   com.baidu.mapsdkplatform.comapi.map.a.a a;
   com.baidu.mapsdkplatform.comapi.map.c b;
   private MapTextureView h;
   /**
    * 1 means a surface view and 2 a texture view; a null view leaves the default 1 with g unset,
    * so the removal branches find no view.
    */
   private int c_3 = 1;
   private TraceAnimationListener d;
   private a e = new a();

   /**
    * A null view leaves a and b null, so the methods that check a, such as b(TraceOverlay),
    * c(TraceOverlay) and b(), do nothing.
    */
   public c(MapTextureView view) {
      if (view != null) {
         this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
         this.h = view;
         this.b = view.getBaseMap();
         view.addOverlay(this.a);
         this.a.SetOverlayShow(true);
         this.c_3 = 2;
      }
   }

   public c(MapSurfaceView view) {
      if (view != null) {
         this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
         this.g = view;
         this.b = view.getBaseMap();
         view.addOverlay(this.a);
         this.a.SetOverlayShow(true);
         this.c_3 = 1;
      }
   }

   /**
    * Detaches from whichever view c_3 names and returns that view's result; false if the overlay,
    * a or that view is missing.
    */
   private boolean a(TraceOverlay overlay) {
      if (overlay != null && this.a != null) {
         if (this.c_3 == 1 && this.g != null) {
            return this.g.removeOverlay(this.a);
         } else {
            return this.c_3 == 2 && this.h != null ? this.h.removeOverlay(this.a) : false;
         }
      } else {
         return false;
      }
   }

   /**
    * The old trace is cleared first, so the queued task starts from an empty overlay rather than
    * adding to the previous drawing.
    */
   final void b(TraceOverlay overlay) {
      if (overlay != null && this.a != null) {
         this.a.clear();
         i.a().execute(new f(this, overlay));
      }
   }

   final void c(TraceOverlay overlay) {
      if (this.a != null && overlay != null) {
         boolean animated;
         // Any nonzero time, even a negative one, counts as animated, and the same time goes to
         // a.a together with the flag.
         if (overlay.getAnimationTime() != 0) {
            animated = true;
         } else {
            animated = false;
         }

         this.a.a(animated, overlay.getAnimationTime());
         af trace = new af(new ao().a(-15794282).b(14));
         trace.a(this.d(overlay));
         trace.a((new aq()).d(1032).a(overlay.getColor()).b(overlay.getWidth()));
         // The trace carries the same animated flag that the overlay was given, so the two
         // settings stay consistent.
         trace.c = animated;
         this.a.a(trace);
      }
   }

   /**
    * Gives the first point converted by CoordUtil.ll2mc; null for a null overlay or point list,
    * and get(0) throws if the list is empty.
    */
   final GeoPoint e(TraceOverlay overlay) {
      return overlay != null && overlay.getPoints() != null ? CoordUtil.ll2mc(overlay.getPoints().get(0)) : null;
   }

   /**
    * The overlay gets f, which stays null until a() runs, so a() must come first; the overlay is
    * returned at once while the queued task runs later.
    */
   public TraceOverlay a(TraceOptions options) {
      if (options == null) {
         return null;
      } else {
         TraceOverlay overlay = options.getOverlay();
         overlay.mListener = this.f;
         i.a().execute(new e(this, overlay));
         return overlay;
      }
   }

   public void a() {
      this.f = new d(this);
      // Both engine message ids go to the same handler, which tells them apart by message.what.
      MessageProxy.registerMessageHandler(65302, this.e);
      MessageProxy.registerMessageHandler(65303, this.e);
   }

   public void a(TraceAnimationListener listener) {
      this.d = listener;
   }

   public void b() {
      if (this.a != null) {
         this.a.clear();
      }
   }

   /**
    * Unregisters the same two ids as a(), removes the overlay from the view recorded in c_3, and
    * drops the listener so no later callback reaches it.
    */
   public void c() {
      MessageProxy.unRegisterMessageHandler(65302, this.e);
      MessageProxy.unRegisterMessageHandler(65303, this.e);
      if (this.c_3 == 1 && this.g != null) {
         this.g.removeOverlay(this.a);
      } else if (this.c_3 == 2 && this.h != null) {
         this.h.removeOverlay(this.a);
      }

      if (this.d != null) {
         this.d = null;
      }

   }

   /**
    * Keeps the input order, so point n of the overlay becomes GeoPoint n; an empty list gives an
    * empty list and a null overlay or list gives null.
    */
   private List<GeoPoint> d(TraceOverlay overlay) {
      if (overlay != null && overlay.getPoints() != null) {
         LatLngBounds.Builder builder = new LatLngBounds.Builder();
         List<GeoPoint> points = new ArrayList();

         for (LatLng point : overlay.getPoints()) {
            points.add(CoordUtil.ll2mc(point));
            builder.include(point);
         }

         return points;
      } else {
         return null;
      }
   }

   /**
    * Built on the main looper, so messages posted here are handled on that looper's thread.
    */
   private class a extends h {
      a() {
         super(Looper.getMainLooper());
      }

      @Override
      public void a(Message message) {
         // For 65302, arg2 == 1 marks the end of the animation; otherwise only arg1 from 1 to 1000
         // counts as progress, and 0 or values above 1000 are dropped.
         if (message.what == 65302) {
            if (message.arg2 == 1) {
               if (c.this.d != null) {
                  c.this.d.onTraceAnimationFinish();
               }
            } else if (message.arg1 > 0 && message.arg1 <= 1000 && c.this.d != null) {
               // The listener takes percent, 0..100: e.g. 500 gives 50.
               c.this.d.onTraceAnimationUpdate(message.arg1 / 10);
            }
         } else if (message.what == 65303 && c.this.d != null) {
            // arg2 and arg1 go to GeoPoint in that order, and the result is converted back to a
            // LatLng for the listener.
            LatLng position = CoordUtil.mc2ll(new GeoPoint(message.arg2, message.arg1));
            c.this.d.onTraceUpdatePosition(position);
         }

      }
   }
}
