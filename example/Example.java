/*
 * Keeps tasks and callback states in memory and implements the task management service and both
 * vector callback services on top of them. Task commands take "id=STATUS" pairs, and every status
 * change passes through batchUpdateTaskStatus. Dimension and index callbacks share one states
 * object, and index keys get an "index " prefix. main registers two tasks, changes their statuses
 * and prints what the calls return.
 */
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.mservice.result.ServiceResult;
import kd.bos.service.GenericServiceResult;
import kd.macc.iba.mservice.IBADataServiceQueryService;
import kd.macc.iba.mservice.task.IBATaskManagementService;
import kd.macc.iba.mservice.vector.IBADimensionVectorCallbackService;
import kd.macc.iba.mservice.vector.IBAIndexVectorCallbackService;

/** Services in memory; params: "id=STATUS,...", "name=STATE", an id or a name. */
public class Example implements IBATaskManagementService, IBADimensionVectorCallbackService,
        IBAIndexVectorCallbackService {

    /**
     * Task ids are decimal strings in string order, so a tenth task's "10" would sort before "2"
     * in queryTask results.
     */
    private final Map<String, DynamicObject> tasks = new TreeMap<>();
    /**
     * Holds callback states for both dimensions and indexes, so "index cost" and "cost" are
     * separate keys.
     */
    private final DynamicObject states = new DynamicObject();

    public static void main(String[] args) {
        IBADataServiceQueryService report = (id, params) -> new ServiceResult<>("report " + id + " " + params);
        Example app = new Example();
        IBATaskManagementService tasks = app;
        IBADimensionVectorCallbackService dimensions = app;
        IBAIndexVectorCallbackService indexes = app;
        dimensions.dataState("org=DONE");
        indexes.indexDataState("cost=RUNNING");
        List.of(report.getDataServiceData(7L, new TreeMap<>(Map.of("org", "A1", "year", 2026))).getData(),
                tasks.registerTask("close").getData(), tasks.registerTask("post").getData(),
                tasks.updateTaskStatus("1=RUNNING").getData(), tasks.batchUpdateTaskStatus("1=DONE,2=RUNNING").getData(),
                tasks.manualFail(List.of(1L, 2L)).getData(), tasks.cancelTask("1").getData(),
                tasks.retryTask("1").getData(), tasks.isExist("2").getData(), tasks.isExist("9").getData(),
                dimensions.searchCallbackData("org"), indexes.searchIndexCallbackData("cost")).forEach(System.out::println);
        // After the calls above, only task 2 is still FAILED, because cancel and retry reset task
        // 1, so this prints "post FAILED".
        for (DynamicObject task : tasks.queryTask("FAILED").getData()) {
            System.out.println(task.get("name") + " " + task.get("status"));
        }
    }

    /**
     * The new id is the count of tasks plus one, so the first task gets "1" and the second gets
     * "2". The same name can be registered twice.
     */
    public GenericServiceResult<String> registerTask(String param) {
        DynamicObject task = new DynamicObject();
        task.set("name", param);
        tasks.put("" + (tasks.size() + 1), task);
        return new GenericServiceResult<>("" + tasks.size());
    }

    public GenericServiceResult<String> updateTaskStatus(String param) {
        return batchUpdateTaskStatus(param);
    }

    /**
     * An unknown id gives a null task and throws. A pair without "=" also throws. The result
     * echoes the input.
     */
    public GenericServiceResult<String> batchUpdateTaskStatus(String param) {
        for (String pair : param.split(",")) {
            tasks.get(pair.split("=")[0]).set("status", pair.split("=")[1]);
        }
        return new GenericServiceResult<>(param);
    }

    public GenericServiceResult<String> manualFail(List<Long> ids) {
        // For example, ids 1 and 2 become "1=FAILED,2=FAILED".
        return batchUpdateTaskStatus(String.join(",", ids.stream().map(id -> id + "=FAILED").toList()));
    }

    public GenericServiceResult<String> cancelTask(String param) {
        return updateTaskStatus(param + "=CANCELLED");
    }

    public GenericServiceResult<String> retryTask(String param) {
        return updateTaskStatus(param + "=WAITING");
    }

    public GenericServiceResult<DynamicObject[]> queryTask(String param) {
        // Keeps tasks whose status equals param, in key order. A task that has no status never
        // matches.
        return new GenericServiceResult<>(tasks.values().stream()
                .filter(task -> param.equals(task.get("status"))).toArray(DynamicObject[]::new));
    }

    public GenericServiceResult<String> isExist(String param) {
        // Returns the text "true" or "false".
        return new GenericServiceResult<>("" + tasks.containsKey(param));
    }

    public void dataState(String message) {
        // A later message with the same key replaces the earlier state.
        states.set(message.split("=")[0], message.split("=")[1]);
    }

    public String searchCallbackData(String message) {
        // For example, "org" gives "org DONE", and an unknown key gives "x null".
        return message + " " + states.get(message);
    }

    public void indexDataState(String message) {
        dataState("index " + message);
    }

    public String searchIndexCallbackData(String message) {
        return searchCallbackData("index " + message);
    }
}
