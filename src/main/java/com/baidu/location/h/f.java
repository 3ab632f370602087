/*
 * Abstract base for a background request that subclasses finish by implementing a() and
 * a(boolean). Each launcher passes this object to a new single-letter helper: the three
 * a(ExecutorService, …) overloads submit it to the given executor, while a(boolean, String), d()
 * and b(String) start it as a thread of its own.
 */
package com.baidu.location.h;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public abstract class f {
   public static int g_2 = a.g;
   protected static int p;
   private static String a_4 = "10.0.0.172";
   private static int b_3 = 80;
   public Map<String, Object> k_2 = null;
   public String h_3 = null;
   public byte[] m_2 = null;
   public byte[] n_2 = null;
   public String j_2 = null;
   public int i = 1;
   public String l_2 = null;
   public String o = null;

   /**
    * If the executor rejects the task or building the helper throws, nothing propagates; the
    * subclass instead gets a(false), the same callback it receives on a failed result.
    */
   public void a(ExecutorService executor) {
      try {
         executor.execute(new h(this));
      } catch (Throwable e) {
         this.a(false);
      }
   }

   public void a(ExecutorService executor, String str) {
      try {
         executor.execute(new l(this, str));
      } catch (Throwable e) {
         this.a(false);
      }
   }

   public void a(ExecutorService executor, boolean flag, String str) {
      try {
         executor.execute(new i(this, str, flag));
      } catch (Throwable e) {
         this.a(false);
      }
   }

   public abstract void a(boolean success);

   public abstract void a();

   /**
    * Unlike the executor overloads, this starts a fresh thread for each call, so no pool limits
    * how many run at once.
    */
   public void a(boolean flag, String str) {
      try {
         (new j(this, str, flag)).start();
      } catch (Throwable e) {
         this.a(false);
      }
   }

   public void d() {
      try {
         (new g(this)).start();
      } catch (Throwable e) {
         this.a(false);
      }
   }

   public void b(String str) {
      try {
         (new k(this, str)).start();
      } catch (Throwable e) {
         this.a(false);
      }
   }
}
