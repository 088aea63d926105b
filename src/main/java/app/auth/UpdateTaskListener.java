package app.auth;

public final class UpdateTaskListener<ResultT> implements f.h.a.e.a.h.b {
    public final UpdateActivity activity;

    @Override
    public void onSuccess(Object o) {
        f.h.a.e.a.a.a result = (f.h.a.e.a.a.a) o;
        if (result.o() == 2) {
            Integer updateType;
            try {
                updateType = result.b(f.h.a.e.a.a.c.c(0)) != null ? Integer.valueOf(0) : result.b(f.h.a.e.a.a.c.c(1)) != null ? Integer.valueOf(1) : null;
                if (updateType != null && updateType == 0) {
                    activity.getAppUpdateManager().c((f.h.a.e.a.d.b) activity.installStateListener$delegate.getValue());
                }

                activity.getAppUpdateManager().d(result, updateType, activity, 1991);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public UpdateTaskListener(UpdateActivity activity) {

        this.activity = activity;
    }
}
