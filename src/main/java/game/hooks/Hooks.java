package game.hooks;

/** Хуки состояния: создание, показ, сохранение, уничтожение и т.п. */
public interface Hooks {

    void onCreate();

    void onShown();

    void onSave();

    void onDestroy();

    void onHidden();

    void onAttach();

    void onDetach();

    void onReady();

    void onClose();
}
