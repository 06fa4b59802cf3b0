// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry serves: the engine's
// listener that BMapManager.init takes; the stand-in engine never calls it.
package com.baidu.lbsapi;

public interface MKGeneralListener {
}
