// Stand-in for IGAWorks adPOPcorn's cores.model.f (not served): one ad item, filled by cores.b.e
// from an ad answer; each setter is named as cores.b.e calls it. Nothing reads the item back, so
// the setters keep nothing.
package com.igaworks.adpopcorn.cores.model;

public class f {
    public void a(boolean v) { }
    public void a(int v) { }
    public void a(String v) { }
    public void a(double v) { }
    public void b(boolean v) { }
    public void b(int v) { }
    public void b(String v) { }
    public void c(int v) { }
    public void c(String v) { }
    public void d(int v) { }
    public void d(String v) { }
    public void e(String v) { }
    public void f(String v) { }
    public void g(String v) { }
    public void h(String v) { }
    public void i(String v) { }
    public void j(String v) { }
    public void k(String v) { }
    public void l(String v) { }
    public void m(String v) { }
    public void n(String v) { }
    public void o(String v) { }
}
