package com.privavo.ly.cache;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @类描述 内存对象缓存类
 */
public final class MemoryCache {
	private Map cache = Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));//Least recently accessed item will be the first one iterated
    private long size = 0;//current allocated size
    private long limit = 1000000;//max memory in bytes
    
    public MemoryCache(){
        //use 10% of the max heap size
        limit = Runtime.getRuntime().maxMemory()/10;
    }

    public void clear() {
        cache.clear();
    }
}
