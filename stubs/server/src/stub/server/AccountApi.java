// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

import static stub.server.Store.text;

/**
 * Accounts: SMS codes, login by password or code, registration, phone and password changes and
 * third-party sign-in. Passwords arrive and are kept as MD5 hex.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getSmsCodeByKey", body -> {
            String phone = text(body, "phone");
            if (!phone.matches("1\\d{10}") || !md5("Jrfw" + phone).equals(text(body, "verificationCode"))) {
                throw new StubServer.Refused("验证码发送失败");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            System.out.println("stub server: SMS code for " + phone + " is " + code);
            return null;
        });
        server.on("loginByPwd", body -> {
            JsonObject account = store.find("account", "phone", text(body, "phone"));
            if (account == null) {
                throw new StubServer.Refused("账号不存在");
            }
            if (!text(account, "password").equalsIgnoreCase(text(body, "password"))) {
                throw new StubServer.Refused("密码错误");
            }
            return login(store, account);
        });
        server.on("loginByVerifi", body -> {
            String phone = text(body, "phone");
            checkCode(store, phone, text(body, "verificationCode"));
            JsonObject account = store.find("account", "phone", phone);
            if (account == null) {
                account = newAccount(store, phone, "");
            }
            return login(store, account);
        });
        server.on("register", body -> {
            String phone = text(body, "phone");
            checkCode(store, phone, text(body, "verificationCode"));
            if (store.find("account", "phone", phone) != null) {
                throw new StubServer.Refused("手机号码已注册");
            }
            return login(store, newAccount(store, phone, text(body, "password")));
        });
        // 2: the phone is registered, 1: it is free
        server.on("checkPhone", body -> store.find("account", "phone", text(body, "phone")) == null ? 1 : 2);
        server.on("bindPhoneU", body -> {
            String phone = text(body, "phone");
            checkCode(store, phone, text(body, "verificationCode"));
            JsonObject account = account(store, body, "id");
            JsonObject owner = store.find("account", "phone", phone);
            if (owner != null && owner != account) {
                throw new StubServer.Refused("手机号码已注册");
            }
            account.addProperty("phone", phone);
            setPassword(account, text(body, "password"));
            return login(store, account);
        });
        server.on("modifyPwd", body -> {
            checkCode(store, text(body, "phone"), text(body, "verificationCode"));
            setPassword(account(store, body, "id"), text(body, "password"));
            return null;
        });
        server.on("forgetPwd", body -> {
            String phone = text(body, "phone");
            checkCode(store, phone, text(body, "verificationCode"));
            JsonObject account = store.find("account", "phone", phone);
            if (account == null) {
                throw new StubServer.Refused("账号不存在");
            }
            setPassword(account, text(body, "password"));
            return null;
        });
        server.on("thirdLogin", body -> {
            String unionId = text(body, "unionId");
            if (unionId.isEmpty()) {
                throw new StubServer.Refused("授权信息不完整");
            }
            JsonObject account = store.find("account", "unionId", unionId);
            if (account == null) {
                account = newAccount(store, "", "");
                account.addProperty("unionId", unionId);
                account.addProperty("userName", text(body, "nickname"));
                account.addProperty("avatar", text(body, "avatar"));
            }
            JsonObject bean = login(store, account);
            JsonObject registerBean = new JsonObject();
            registerBean.add("bindPhone", bean.get("bindPhone"));
            registerBean.add("pwdSet", bean.get("pwdSet"));
            JsonObject yyAccount = bean.getAsJsonObject("yyAccount");
            yyAccount.add("loginToken", bean.get("loginToken"));
            yyAccount.add("phone", account.get("phone"));
            yyAccount.add("users", yyAccount.remove("yyUser"));
            registerBean.add("account", yyAccount);
            return registerBean;
        });
        server.on("bindThirdLogin", body -> {
            JsonObject account = account(store, body, "accountId");
            JsonObject other = store.find("account", "unionId", text(body, "unionId"));
            if (other != null && other != account) {
                throw new StubServer.Refused("该微信已绑定其他账号");
            }
            account.addProperty("unionId", text(body, "unionId"));
            return null;
        });
    }

    /** The account a request names by id. */
    static JsonObject account(Store store, JsonObject body, String idKey) throws StubServer.Refused {
        JsonObject account = store.find("account", "id", text(body, idKey));
        if (account == null) {
            throw new StubServer.Refused("请先登录");
        }
        return account;
    }

    private static void checkCode(Store store, String phone, String code) throws StubServer.Refused {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new StubServer.Refused("验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    private static void setPassword(JsonObject account, String md5) {
        account.addProperty("password", md5);
        account.addProperty("pwdSet", md5.isEmpty() ? "0" : "1");
    }

    private static JsonObject newAccount(Store store, String phone, String md5) {
        JsonObject account = new JsonObject();
        account.addProperty("phone", phone);
        setPassword(account, md5);
        account.addProperty("roles", "1");
        account.addProperty("type", "1");
        account.addProperty("userName", phone.isEmpty() ? "新用户" : "用户" + phone.substring(7));
        account.addProperty("avatar", "");
        account.addProperty("authenticationFlag", 0);
        account.addProperty("companyId", -1);
        account.addProperty("haveShop", false);
        account.addProperty("isvip", false);
        account.addProperty("service", false);
        return store.insert("account", account);
    }

    /** Issues a new login token and answers the account as the login screens read it. */
    private static JsonObject login(Store store, JsonObject account) {
        account.addProperty("loginToken", UUID.randomUUID().toString());
        String phone = text(account, "phone");
        JsonObject bean = new JsonObject();
        bean.addProperty("bindPhone", !phone.isEmpty());
        bean.addProperty("pwdSet", text(account, "pwdSet"));
        bean.add("loginToken", account.get("loginToken"));
        bean.add("thirdId", account.has("unionId") ? account.get("unionId") : null);
        JsonObject yyAccount = new JsonObject();
        yyAccount.add("id", account.get("id"));
        for (String key : new String[]{"roles", "type", "inviteImg", "haveShop", "service", "isvip"}) {
            yyAccount.add(key, account.get(key));
        }
        yyAccount.addProperty("hiddenPhone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        yyAccount.add("company", store.find("company", "id", text(account, "companyId")));
        JsonObject user = new JsonObject();
        for (String key : new String[]{"id", "authenticationFlag", "userName", "avatar"}) {
            user.add(key, account.get(key));
        }
        yyAccount.add("yyUser", user);
        bean.add("yyAccount", yyAccount);
        return bean;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
