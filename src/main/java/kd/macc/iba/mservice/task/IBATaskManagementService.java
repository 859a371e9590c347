package kd.macc.iba.mservice.task;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.service.GenericServiceResult;

/**
 * 任务管理服务接口。
 *
 */
public interface IBATaskManagementService {

    /**
     * 注册任务
     *
     * @param param 参数列表
     * @return 任务实例编号
     */
    GenericServiceResult<String> registerTask(String param);

    /**
     * 更新任务状态
     *
     * @param param 参数列表
     * @return 更新任务状态结果
     */
    GenericServiceResult<String> updateTaskStatus(String param);

    /**
     * 批量更新任务状态
     *
     * @param param 参数列表
     * @return 更新任务状态结果
     */
    GenericServiceResult<String> batchUpdateTaskStatus(String param);

    /**
     * 人工结束任务
     *
     * @param ids id列表
     * @return 是否成功
     */
    GenericServiceResult<String> manualFail(List<Long> ids);

    /**
     * 取消任务
     *
     * @param param 参数列表
     * @return 是否成功
     */
    GenericServiceResult<String> cancelTask(String param);

    /**
     * 重试任务
     *
     * @param param 参数列表
     * @return 是否成功
     */
    GenericServiceResult<String> retryTask(String param);

    /**
     * 查询任务实例
     *
     * @param param 参数列表
     * @return 任务列表
     */
    GenericServiceResult<DynamicObject[]> queryTask(String param);

    /**
     * 检查任务实例是否存在
     *
     * @param param 参数列表
     * @return 是否存在
     */
    GenericServiceResult<String> isExist(String param);
}
