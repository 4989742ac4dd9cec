package com.amap.api.maps;

// Stand-in: the map SDK's map and its callback/listener types (not in 3dmap 8.0.0; nothing calls their members).
public class a_2 {
    public interface a_3 {}
    public interface c_2 {}
    public interface e_2 {}
    public interface f {}
    public interface g {}
    public interface h {}
    public interface i {}
    public interface j {}
    public interface k {}
    public interface l {}
    public interface m {}
    public interface n {}
    public interface o {}
    public interface p {}
    public interface q {}
    public interface r {}
    public interface s {}
}
