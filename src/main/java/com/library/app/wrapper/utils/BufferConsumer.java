package com.library.app.wrapper.utils;

/**
 * 缓冲区消费者
 */
public interface BufferConsumer extends ThrowableConsumer2<byte[], Integer> {

    /**
     * 消费缓冲区数据
     *
     * @param buffer 缓冲区
     * @param size   有效大小
     */
    void accept(byte[] buffer, Integer size) throws Exception;

}
