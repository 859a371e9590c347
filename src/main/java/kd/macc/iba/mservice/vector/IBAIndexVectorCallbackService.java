/*
 * Index vectorization callbacks, shaped like the dimension ones: state messages return nothing,
 * while search messages return results as a string.
 */
package kd.macc.iba.mservice.vector;

public interface IBAIndexVectorCallbackService {

    /**
     * 设置指标向量化状态
     *
     * @param message 更改向量化状态请求参数
     */
    void indexDataState(String message);

    /**
     * 搜索指标向量化数据
     *
     * @param message 搜索请求参数
     * @return 搜索结果
     */
    String searchIndexCallbackData(String message);
}
