package net.rallaro;

import util.ProxyHelper;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * Возвращает только {@link Proxy#NO_PROXY} для любого URI.
 */
public final class NoProxySelector extends ProxySelector {

    /** Единственный экземпляр. */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Private, so INSTANCE is the only selector. It has no fields, so one shared object serves
     * every caller.
     */
    private NoProxySelector() {}

    /**
     * Всегда возвращает {@code [Proxy.NO_PROXY]}.
     *
     * @param uri адрес подключения (не может быть null)
     * @return список {@code [Proxy.NO_PROXY]}
     */
    @Override
    public List select(URI uri) {
        // The ProxySelector contract requires IllegalArgumentException for a null uri. Any
        // non-null uri gets the same answer.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return ProxyHelper.singleton(Proxy.NO_PROXY);
    }

    /**
     * Не выполняет действий — NoProxySelector подключается напрямую
     * и не откатывается ни на какой другой прокси.
     *
     * @param uri адрес подключения
     * @param sa  адрес, который не удалось подключить
     * @param ioe исключение, вызвавшее отказ
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // no-op: нет запасного прокси для попытки
    }
}
