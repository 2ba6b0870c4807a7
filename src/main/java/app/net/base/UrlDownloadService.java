package app.net.base;

import j.P;

import n.c.e_2;
import n.c.t;
import n.c.u;
import n.d_2;

/**
 * The target is a whole string argument per call, not a path fixed on the method.
 */
public interface UrlDownloadService {
  @e_2
  @t
  d_2<P> fetchUrl(@u String url);
}
