// Stand-in for the platform's class.
package kd.bos.service;

public class GenericServiceResult<T> {

    private final T data;

    public GenericServiceResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
