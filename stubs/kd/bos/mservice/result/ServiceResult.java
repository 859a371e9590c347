// Stand-in for the platform's class.
package kd.bos.mservice.result;

public class ServiceResult<T> {

    private final T data;

    public ServiceResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
